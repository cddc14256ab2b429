// Stand-in for Minecraft's client: the one game instance and the local player, which the host sets.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Null while no world is joined. */
    public Player player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
