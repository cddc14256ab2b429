/*
 * Checks that loading the mod on a dedicated server registers no client work: a held scroll yields
 * neither a pending write nor a waypoint after a second of ticks.
 */
package com.briveza.arswarptomap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briveza.arswarptomap.client.SyncManager;

import example.ExampleHost;

import journeymap.client.InMemoryClientAPI;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.Test;

class ArsWarpToMapTest {
    @Test
    void dedicatedServerWiresNothing() {
        InMemoryClientAPI journeyMap = ExampleHost.start(Dist.DEDICATED_SERVER);
        Minecraft.getInstance().player.getInventory().items.add(ExampleHost.stack("ars_nouveau:warp_scroll,1,2,3,minecraft:overworld,Home"));
        // Twenty tick events would refresh once if the client listeners had been registered.
        ExampleHost.tickOneSecond();
        assertFalse(SyncManager.hasPending());
        assertTrue(journeyMap.getWaypoints(ArsWarpToMap.MODID).isEmpty());
    }
}
