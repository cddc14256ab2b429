/*
 * Tells whether a dimension id has resource-location form; null and the empty string both fail.
 */
package com.briveza.arswarptomap.sync;

import java.util.regex.Pattern;

/**
 * Checks a dimension id without Minecraft classes, so the planner stays pure. The rule is a resource
 * location's: an optional {@code namespace:} and a path, both lower case, so the planner drops exactly what
 * the JourneyMap writer could not parse.
 */
public final class DimensionId {
    /**
     * "the_end" and "minecraft:overworld" match. "Overworld", "a:b:c", ":nether" and "minecraft:"
     * fail, because upper case and a second colon are not allowed and each part needs at least one
     * character.
     */
    private static final Pattern RESOURCE_LOCATION = Pattern.compile("([a-z0-9_.-]+:)?[a-z0-9_./-]+");

    private DimensionId() {
    }

    public static boolean isWellFormed(String dimensionId) {
        return dimensionId != null && RESOURCE_LOCATION.matcher(dimensionId).matches();
    }
}
