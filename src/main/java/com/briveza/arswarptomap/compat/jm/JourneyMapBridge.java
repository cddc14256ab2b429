package com.briveza.arswarptomap.compat.jm;

import com.briveza.arswarptomap.ArsWarpToMap;
import com.briveza.arswarptomap.sync.PointSnapshot;
import com.briveza.arswarptomap.sync.SyncPlan;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.api.v2.common.waypoint.WaypointFactory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

/**
 * Writes waypoints to JourneyMap. The whole {@link Inner} class is referenced only after
 * {@link #isJourneyMapLoaded()} passes; the public wrapper also catches {@link Throwable} so a JourneyMap-side
 * failure cannot crash us.
 *
 * <p>This layer owns the {@code UUID -> Waypoint} map: the planner stays a pure {@code UUID -> PointSnapshot}
 * desired-state model, and the {@code WaypointDiffer} only decides <em>what</em> changes. The bridge translates
 * that decision into {@code IClientAPI} calls.
 */
public final class JourneyMapBridge {
    // Waypoint group id keeps every Ars warp point in one group in JourneyMap.
    private static final String GROUP_ID = ArsWarpToMap.MODID;

    // UUID -> live JourneyMap Waypoint. Lets us remove/replace precisely by id.
    private static final Map<UUID, Waypoint> LIVE = new HashMap<>();

    private JourneyMapBridge() {
    }

    /**
     * This check gates every use of Inner, and therefore every JourneyMap class reference.
     */
    public static boolean isJourneyMapLoaded() {
        ModList list = ModList.get();
        return list != null && list.isLoaded("journeymap");
    }

    /**
     * Applies a sync delta to JourneyMap. Does nothing if JourneyMap is absent.
     */
    public static boolean apply(SyncPlan plan) {
        // Missing JourneyMap or any failure returns false instead of throwing, so the caller keeps
        // its delta pending.
        if (!isJourneyMapLoaded()) return false;
        try {
            return Inner.apply(plan);
        } catch (Throwable t) {
            ArsWarpToMap.LOGGER.warn("JourneyMap waypoint apply failed: {}", t.toString());
            return false;
        }
    }

    /** Rebuilds the group wholesale from {@code desired}: wipes the group, adds every current point. */
    public static boolean replaceAll(Map<UUID, PointSnapshot> desired) {
        if (!isJourneyMapLoaded()) return false;
        try {
            return Inner.replaceAll(desired);
        } catch (Throwable t) {
            ArsWarpToMap.LOGGER.warn("JourneyMap waypoint rebuild failed: {}", t.toString());
            return false;
        }
    }

    /**
     * Drops the live waypoint map without telling JourneyMap.
     */
    public static void forgetSession() {
        // JourneyMap's group is left as is. The next session's first write is replaceAll, which
        // clears the group anyway.
        LIVE.clear();
    }

    private static final class Inner {
        static boolean replaceAll(Map<UUID, PointSnapshot> desired) {
            IClientAPI api = AwtmJourneyMapPlugin.api;
            if (api == null) {
                ArsWarpToMap.LOGGER.debug("JourneyMap API not yet initialized, skipping session rebuild");
                return false;
            }
            // Wiping the group first drops waypoints from an earlier session that LIVE no longer
            // knows about.
            api.removeAllWaypoints(GROUP_ID);
            LIVE.clear();
            // Sorting by id makes the add order independent of map iteration order.
            List<PointSnapshot> ordered = desired.values().stream().sorted(Comparator.comparing(PointSnapshot::id)).toList();
            int created = 0;
            for (PointSnapshot snapshot : ordered) {
                Waypoint wp = createWaypoint(snapshot);
                // A snapshot with an unparsable dimension is skipped. It is not counted and not
                // put in LIVE.
                if (wp == null) continue;
                LIVE.put(snapshot.id(), wp);
                api.addWaypoint(GROUP_ID, wp);
                created++;
            }
            ArsWarpToMap.LOGGER.info("Rebuilt {} Ars warp waypoint(s) on JourneyMap", created);
            return true;
        }

        static boolean apply(SyncPlan plan) {
            IClientAPI api = AwtmJourneyMapPlugin.api;
            if (api == null) {
                ArsWarpToMap.LOGGER.debug("JourneyMap API not yet initialized, skipping sync cycle");
                return false;
            }

            // Removals first, then upserts.
            for (UUID id : plan.removals()) {
                // Ids missing from LIVE are ignored rather than failing the cycle.
                Waypoint wp = LIVE.remove(id);
                if (wp != null) {
                    api.removeWaypoint(GROUP_ID, wp);
                }
            }

            for (PointSnapshot snapshot : plan.upserts()) {
                UUID id = snapshot.id();
                // The new waypoint is built before the old one is removed, so an unparsable
                // snapshot leaves the existing waypoint in place.
                Waypoint wp = createWaypoint(snapshot);
                if (wp == null) continue;
                // Replacing by id removes the old waypoint first, so the group never holds two
                // waypoints for one id.
                Waypoint previous = LIVE.remove(id);
                if (previous != null) {
                    api.removeWaypoint(GROUP_ID, previous);
                }
                LIVE.put(id, wp);
                api.addWaypoint(GROUP_ID, wp);
            }
            return true;
        }

        static Waypoint createWaypoint(PointSnapshot s) {
            ResourceLocation location = ResourceLocation.tryParse(s.dimensionId());
            if (location == null) {
                ArsWarpToMap.LOGGER.debug("Skipping waypoint with unreadable dimension: {}", s.dimensionId());
                return null;
            }
            ResourceKey<Level> dimension = ResourceKey.create(Registries.DIMENSION, location);
            Waypoint wp = WaypointFactory.createClientWaypoint(GROUP_ID, new BlockPos(s.x(), s.y(), s.z()), s.name(), dimension, true);
            wp.setColor(s.rgb());
            return wp;
        }
    }
}
