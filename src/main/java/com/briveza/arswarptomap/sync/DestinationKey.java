package com.briveza.arswarptomap.sync;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

/**
 * Derives a stable identity for a waypoint source purely from its coordinates. Coordinate-derived ids mean a
 * re-entered destination resolves to the same id, which is what makes diff-based add/remove possible.
 */
public final class DestinationKey {
    private DestinationKey() {
    }

    public static UUID of(String dimensionId, int x, int y, int z) {
        Objects.requireNonNull(dimensionId, "dimensionId");
        String key = dimensionId + "\u0000" + x + "\u0000" + y + "\u0000" + z;
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8));
    }
}
