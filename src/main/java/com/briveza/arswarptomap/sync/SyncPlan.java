/*
 * Holds one cycle's upserts and removals. isEmpty is true only when both lists are empty, and a
 * null list makes it throw.
 */
package com.briveza.arswarptomap.sync;

import java.util.List;
import java.util.UUID;

/**
 * What one sync cycle changes: snapshots to add or replace, and ids to remove.
 */
public record SyncPlan(List<PointSnapshot> upserts, List<UUID> removals) {
    public boolean isEmpty() {
        return upserts.isEmpty() && removals.isEmpty();
    }
}
