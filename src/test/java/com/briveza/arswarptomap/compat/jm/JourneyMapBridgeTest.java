/*
 * Checks that the bridge skips a snapshot whose dimension will not parse, both when replacing the
 * whole group and when applying an upsert. Neither write fails, and the earlier waypoint is kept.
 */
package com.briveza.arswarptomap.compat.jm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briveza.arswarptomap.ArsWarpToMap;
import com.briveza.arswarptomap.sync.PointSnapshot;
import com.briveza.arswarptomap.sync.SyncPlan;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.client.InMemoryClientAPI;

import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;

class JourneyMapBridgeTest {
    @Test
    void skipsUnparsableDimensionsAndKeepsTheOldWaypoint() {
        ModList.of("journeymap");
        InMemoryClientAPI journeyMap = new InMemoryClientAPI();
        // The API is put into the plugin's field directly instead of going through initialize.
        AwtmJourneyMapPlugin.api = journeyMap;
        UUID id = UUID.randomUUID();
        PointSnapshot good = new PointSnapshot(id, "Home", 1, 2, 3, "minecraft:overworld", 0x8A2BE2);
        // "Over World" has a space and upper case, so it is not a resource location.
        PointSnapshot bad = new PointSnapshot(UUID.randomUUID(), "Broken", 1, 2, 3, "Over World", 0x8A2BE2);

        // replaceAll still reports true. Map.of iteration order is not fixed, but since only one
        // snapshot survives, get(0) below is Home either way.
        assertTrue(JourneyMapBridge.replaceAll(Map.of(id, good, bad.id(), bad)));
        List<Waypoint> group = journeyMap.getWaypoints(ArsWarpToMap.MODID);
        Waypoint home = group.get(0);
        assertEquals(List.of(home), group);
        // This rename also moves Home into the bad dimension, so it is skipped. The assertions
        // below require the old Home object to stay in the group, alone.
        assertTrue(JourneyMapBridge.apply(new SyncPlan(List.of(new PointSnapshot(id, "Renamed", 1, 2, 3, "Over World", 0x8A2BE2)), List.of())));
        assertSame(home, journeyMap.getWaypoints(ArsWarpToMap.MODID).get(0));
        assertEquals(1, journeyMap.getWaypoints(ArsWarpToMap.MODID).size());
    }
}
