// Stand-in for NeoForge's client connection events; the game (the host) posts LoggingOut on leaving a world.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {
    /**
     * Carries no player, game mode or connection, unlike NeoForge's, which exposes them.
     */
    public static final class LoggingOut extends ClientPlayerNetworkEvent {
    }
}
