package com.briveza.arswarptomap.sync;

import java.util.UUID;

/**
 * One waypoint as the mod wants JourneyMap to show it. Value equality is what lets the sync tell an unchanged
 * scan from a changed one, and a renamed scroll from its earlier self.
 */
public record PointSnapshot(UUID id, String name, int x, int y, int z, String dimensionId, int rgb) {
}
