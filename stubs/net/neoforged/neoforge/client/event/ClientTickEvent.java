// Stand-in for NeoForge's client tick events; the game (the host) posts Post once a tick.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {
    public static final class Post extends ClientTickEvent {
    }
}
