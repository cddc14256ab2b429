package com.briveza.arswarptomap.sync;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Turns the current inventory scroll list into the set of waypoint snapshots we want JourneyMap to show.
 *
 * <p>Pure and dependency-free (no Ars, no JourneyMap, no Minecraft): the mapping is deterministic so the
 * differ downstream can make stable add/remove decisions across cycles.
 */
public final class WaypointPlanner {
    /**
     * JourneyMap waypoint color (0xRRGGBB) for warp points.
     */
    public static final int WAYPOINT_RGB = 0x8A2BE2;

    private WaypointPlanner() {
    }

    /**
     * @param destinations raw scrolls carried by the player; may contain duplicates and malformed entries
     * @return desired waypoints keyed by stable id, deduped by coordinates (alphabetically-first name wins)
     */
    public static Map<UUID, PointSnapshot> plan(List<ScrollDestination> destinations) {
        // Insertion order follows the first occurrence of each id. A null input gives an empty
        // map, never null.
        Map<UUID, PointSnapshot> desired = new LinkedHashMap<>();
        if (destinations == null) {
            return desired;
        }
        for (ScrollDestination d : destinations) {
            // Null entries and entries failing DimensionId.isWellFormed are dropped instead of
            // aborting the plan.
            if (d == null || !DimensionId.isWellFormed(d.dimensionId())) {
                continue;
            }
            UUID id = DestinationKey.of(d.dimensionId(), d.x(), d.y(), d.z());
            PointSnapshot candidate = new PointSnapshot(id, d.name(), d.x(), d.y(), d.z(), d.dimensionId(), WAYPOINT_RGB);

            PointSnapshot existing = desired.get(id);
            if (existing == null) {
                desired.put(id, candidate);
            } else if (candidate.name().compareTo(existing.name()) < 0) {
                desired.put(id, candidate);
            }
        }
        return desired;
    }
}
