package com.briveza.arswarptomap.client;

import com.briveza.arswarptomap.ArsWarpToMap;
import com.briveza.arswarptomap.compat.jm.JourneyMapBridge;
import com.briveza.arswarptomap.sync.PointSnapshot;
import com.briveza.arswarptomap.sync.SyncPlan;
import com.briveza.arswarptomap.sync.WaypointDiffer;
import com.briveza.arswarptomap.sync.WaypointPlanner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;

/**
 * Ties the inventory read, pure planner, cache and JourneyMap writer together.
 *
 * <p>Splits intent from effect: the scan only refreshes the <em>desired</em> set (cheap, and independent of
 * JourneyMap being ready); {@link #flushPending()} performs the actual write. This lets writes be retried
 * without waiting for the next scan, and without ever emitting a write the cache already satisfies.
 */
public final class SyncManager {
    /**
     * Last state confirmed written to JourneyMap. After each commit it is a copy of desired.
     */
    private static final Map<UUID, PointSnapshot> TRACKED = new LinkedHashMap<>();
    private static Map<UUID, PointSnapshot> desired = null; // null = nothing scanned yet this session

    private static boolean dirty = false;
    private static boolean rebuiltThisSession = false;

    private SyncManager() {
    }

    public static void refresh() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) {
            // No player: keep the current state untouched.
            return;
        }
        // If the result equals the current desired set, dirty is left alone, so an unchanged
        // inventory causes no writes.
        Map<UUID, PointSnapshot> next = WaypointPlanner.plan(InventoryScrollReader.scan(mc.player));
        if (next.equals(desired)) {
            return;
        }
        desired = next;
        dirty = true;
    }

    /** Retries the write while a delta is pending. Safe to call every tick. */
    public static boolean flushPending() {
        if (!dirty || desired == null) {
            return false;
        }
        // The first successful write of a session is a full rebuild that clears whatever the group
        // held. Only later writes go through the differ.
        if (!rebuiltThisSession) {
            if (!JourneyMapBridge.replaceAll(desired)) {
                return false; // API not ready, stay dirty, retry later
            }
            commit();
            return true;
        }
        SyncPlan plan = WaypointDiffer.plan(desired, TRACKED);
        // The cache already matches, so only the pending flag is cleared. Returns false because
        // nothing was written.
        if (plan.isEmpty()) {
            commit();
            return false;
        }
        // On failure, dirty stays set and TRACKED keeps the old state, so the next call recomputes
        // the same plan.
        if (!JourneyMapBridge.apply(plan)) {
            return false;
        }
        commit();
        ArsWarpToMap.LOGGER.debug("Synced {} upsert(s) / {} removal(s) to JourneyMap", plan.upserts().size(), plan.removals().size());
        return true;
    }

    public static boolean hasPending() {
        return dirty;
    }

    /**
     * Only reached after a successful write or an empty plan. TRACKED then mirrors desired.
     */
    private static void commit() {
        TRACKED.clear();
        TRACKED.putAll(desired);
        dirty = false;
        rebuiltThisSession = true;
    }

    /** Clears all cached state; call when the client logs out of a world/server. */
    public static void resetSession() {
        TRACKED.clear();
        desired = null;
        dirty = false;
        rebuiltThisSession = false;
        JourneyMapBridge.forgetSession();
    }
}
