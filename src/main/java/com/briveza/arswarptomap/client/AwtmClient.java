/*
 * Keeps a static client-tick counter that nothing resets, so a log-out does not restart the count.
 * Every twentieth tick calls SyncManager.refresh, and every tick, after any refresh, calls
 * flushPending. init must run only once: a second call registers both listeners again, and each
 * tick is then counted twice.
 */
package com.briveza.arswarptomap.client;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client-only wiring that hooks {@link SyncManager} to the game: the inventory is scanned at a steady interval
 * of client ticks, a pending write is retried every tick until JourneyMap takes it, and logging out forgets
 * the session.
 */
public final class AwtmClient {
    // One scan a second keeps waypoints current without planning on every tick.
    private static final int SCAN_INTERVAL_TICKS = 20;

    private static int ticks = 0;

    private AwtmClient() {
    }

    /** The game events live on NeoForge's game bus, so the mod bus is not needed here. */
    public static void init(IEventBus modBus) {
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> onClientTick());
        NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class, event -> SyncManager.resetSession());
    }

    private static void onClientTick() {
        // Whatever value the counter starts at, any twenty ticks in a row hold exactly one
        // multiple of 20, so each run of twenty posts refreshes once. For example, a counter at 19
        // becomes 20 on this tick and refreshes.
        if (++ticks % SCAN_INTERVAL_TICKS == 0) {
            SyncManager.refresh();
        }
        SyncManager.flushPending();
    }
}
