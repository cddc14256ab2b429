/*
 * Checks that the Ars scroll reader returns null for a scroll with no position or with no warp
 * component, and that nothing is read while Ars Nouveau is missing from the mod list.
 */
package com.briveza.arswarptomap.compat.ars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.briveza.arswarptomap.client.InventoryScrollReader;
import com.hollingsworth.arsnouveau.common.items.data.WarpScrollData;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import example.ExampleHost;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;

class ArsScrollReaderTest {
    private static final String HOME = "ars_nouveau:warp_scroll,1,2,3,minecraft:overworld,Home";

    @Test
    void readsOnlyBoundScrollsWhileArsIsLoaded() {
        ModList.of("ars_nouveau");
        ItemStack unbound = ExampleHost.stack(HOME);
        // Optional.empty() as the position makes WarpScrollData.isValid false, so the scroll
        // counts as unbound.
        unbound.set(DataComponentRegistry.WARP_SCROLL.get(), new WarpScrollData(Optional.empty(), "minecraft:overworld"));
        assertNull(ArsScrollReader.read(unbound));
        // A new stack of the same item carries no warp component at all.
        assertNull(ArsScrollReader.read(new ItemStack(ExampleHost.stack(HOME).getItem(), 1)));

        Player player = new Player();
        player.getInventory().items.add(ExampleHost.stack(HOME));
        // An empty mod list means Ars Nouveau is not loaded, so even a bound scroll gives null and
        // the player's inventory scan gives nothing.
        ModList.of();
        assertNull(ArsScrollReader.read(ExampleHost.stack(HOME)));
        assertEquals(List.of(), InventoryScrollReader.scan(player));
    }
}
