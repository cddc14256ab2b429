/*
 * Compares two id-keyed snapshot maps and builds a SyncPlan without changing either map.
 */
package com.briveza.arswarptomap.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Decides what changes between the waypoints last written and the ones now wanted. Pure, and ordered by the
 * maps it is given, so the same two states always give the same plan.
 */
public final class WaypointDiffer {
    private WaypointDiffer() {
    }

    /**
     * A desired snapshot that is new or differs from its tracked one (a renamed scroll) is upserted; a tracked
     * id that is no longer desired is removed.
     */
    public static SyncPlan plan(Map<UUID, PointSnapshot> desired, Map<UUID, PointSnapshot> tracked) {
        List<PointSnapshot> upserts = new ArrayList<>();
        for (PointSnapshot snapshot : desired.values()) {
            // A new id gets null from tracked, which no snapshot equals, so it is upserted.
            // Tracked Home against desired Renamed under the same id also differs, so Renamed is
            // upserted. The lookup uses snapshot.id(), so each map must be keyed by its own
            // snapshots' ids.
            if (!snapshot.equals(tracked.get(snapshot.id()))) upserts.add(snapshot);
        }
        List<UUID> removals = new ArrayList<>();
        // Every tracked id missing from desired is removed, so an empty desired map removes
        // everything.
        for (UUID id : tracked.keySet()) {
            if (!desired.containsKey(id)) removals.add(id);
        }
        return new SyncPlan(upserts, removals);
    }
}
