/*
 * Drives the mod through ExampleHost's event posts and checks the resulting JourneyMap group. All
 * tests share one in-memory API and the mod's static state, so each test starts by posting a
 * log-out, clearing the group and seating a fresh player who holds one Home scroll.
 */
package com.briveza.arswarptomap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briveza.arswarptomap.ArsWarpToMap;
import com.briveza.arswarptomap.compat.jm.AwtmJourneyMapPlugin;

import example.ExampleHost;

import java.util.List;

import journeymap.api.v2.common.JourneyMapPlugin;
import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.client.InMemoryClientAPI;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod loaded on a client, driven by the game's ticks and log-outs as NeoForge delivers them. */
class AwtmClientTest {
    /**
     * Shared by every test. A test that takes the plugin's API away must hand this same one back,
     * as waitsForJourneyMapThenWrites does.
     */
    private static InMemoryClientAPI journeyMap;

    @BeforeAll
    static void loadOnClient() {
        journeyMap = ExampleHost.start(Dist.CLIENT);
    }

    @BeforeEach
    void joinNewWorld() {
        // The log-out resets SyncManager's session, so each test begins as if a new world were
        // joined.
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        journeyMap.removeAllWaypoints(ArsWarpToMap.MODID);
        Minecraft.getInstance().player = new Player();
        Minecraft.getInstance().player.getInventory().items.add(ExampleHost.stack("ars_nouveau:warp_scroll,1,2,3,minecraft:overworld,Home"));
    }

    @Test
    void waitsForJourneyMapThenWrites() {
        Inventory inventory = Minecraft.getInstance().player.getInventory();
        // Moving the only scroll to the offhand checks that this slot is read too, since Home must
        // still appear at the end.
        inventory.offhand.add(inventory.items.remove(0));
        // With no API, and then without JourneyMap in the mod list, a second of ticks leaves the
        // write pending rather than dropping it.
        AwtmJourneyMapPlugin.api = null;
        ModList.of(ArsWarpToMap.MODID, "ars_nouveau");
        ExampleHost.tickOneSecond();
        assertTrue(SyncManager.hasPending());
        // JourneyMap is now loaded, but its API has still not been handed over.
        ModList.of(ArsWarpToMap.MODID, "journeymap", "ars_nouveau");
        ExampleHost.tickOneSecond();
        assertTrue(SyncManager.hasPending());

        AwtmJourneyMapPlugin plugin = new AwtmJourneyMapPlugin();
        assertNotNull(AwtmJourneyMapPlugin.class.getAnnotation(JourneyMapPlugin.class));
        assertEquals("arswarptomap", plugin.getModId());
        // Once the API is handed over, a single further tick is enough to flush, because flushing
        // runs on every tick and not only on refreshes.
        plugin.initialize(journeyMap);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertFalse(SyncManager.hasPending());
        assertEquals("Home", group().get(0).getName());
    }

    @Test
    void unchangedInventoryWritesNothing() {
        ExampleHost.tickOneSecond();
        Waypoint written = group().get(0);
        ExampleHost.tickOneSecond();
        assertFalse(SyncManager.hasPending());
        // The same object shows that the second scan planned nothing, so the waypoint was neither
        // removed nor added again.
        assertSame(written, group().get(0));
    }

    @Test
    void newWorldClearsWhatTheGroupHeld() {
        ExampleHost.tickOneSecond();
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        // JourneyMap still holds the earlier session's waypoint, and a second copy the mod never wrote.
        journeyMap.addWaypoint(ArsWarpToMap.MODID, group().get(0));
        // The test expects one waypoint rather than the two that were there, so the first write of
        // a new session must rewrite the group instead of diffing against it.
        ExampleHost.tickOneSecond();
        assertEquals(1, group().size());
    }

    private static List<Waypoint> group() {
        return journeyMap.getWaypoints(ArsWarpToMap.MODID);
    }
}
