/*
 * Checks that the planner turns null input into an empty result and keeps only scrolls whose
 * dimension is well formed.
 */
package com.briveza.arswarptomap.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class WaypointPlannerTest {
    @Test
    void dropsNullEntriesAndMalformedDimensions() {
        assertTrue(WaypointPlanner.plan(null).isEmpty());
        // Arrays.asList is used because List.of refuses null elements.
        List<ScrollDestination> scrolls = Arrays.asList(null,
                new ScrollDestination("Empty", 0, 0, 0, ""),
                new ScrollDestination("Upper case", 0, 0, 0, "Overworld"),
                new ScrollDestination("Two colons", 0, 0, 0, "a:b:c"),
                new ScrollDestination("No namespace", 0, 0, 0, ":nether"),
                new ScrollDestination("No path", 0, 0, 0, "minecraft:"),
                new ScrollDestination("Kept", 1, 2, 3, "the_end"));
        // Five of the dimensions fail DimensionId. "the_end" passes without a namespace, so only
        // Kept remains.
        assertEquals(List.of("Kept"), WaypointPlanner.plan(scrolls).values().stream().map(PointSnapshot::name).toList());
    }
}
