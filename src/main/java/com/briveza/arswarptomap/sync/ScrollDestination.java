package com.briveza.arswarptomap.sync;

import java.util.Objects;

/**
 * A warp-scroll destination as read from the player's inventory, before it is keyed and deduped.
 */
public record ScrollDestination(String name, int x, int y, int z, String dimensionId) {
    /**
     * Name and dimension must be non-null. Coordinates are accepted as given.
     */
    public ScrollDestination {
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(dimensionId, "dimensionId");
    }
}
