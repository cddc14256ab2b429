package com.briveza.arswarptomap.client;

import com.briveza.arswarptomap.compat.ars.ArsScrollReader;
import com.briveza.arswarptomap.sync.ScrollDestination;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Scans the local player's inventory (main + offhand) for Ars Nouveau warp scrolls and extracts their
 * destinations. Returns an empty list when there is no player or Ars is not loaded.
 */
public final class InventoryScrollReader {

    private InventoryScrollReader() {
    }

    /**
     * The main inventory is scanned before the offhand, so results keep that order. A null player
     * or absent Ars yields an empty, mutable list.
     */
    public static List<ScrollDestination> scan(Player player) {
        List<ScrollDestination> out = new ArrayList<>();
        if (player == null || !ArsScrollReader.isArsLoaded()) {
            return out;
        }

        for (ItemStack stack : player.getInventory().items) {
            add(out, stack);
        }
        for (ItemStack stack : player.getInventory().offhand) {
            add(out, stack);
        }
        return out;
    }

    /**
     * Empty stacks and stacks that don't read as warp scrolls are skipped, so the list never
     * contains null.
     */
    private static void add(List<ScrollDestination> out, ItemStack stack) {
        if (stack == null || stack.isEmpty()) return;
        ScrollDestination destination = ArsScrollReader.read(stack);
        if (destination != null) out.add(destination);
    }
}
