package com.briveza.arswarptomap.compat.ars;

import com.hollingsworth.arsnouveau.common.items.data.WarpScrollData;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;
import com.briveza.arswarptomap.sync.ScrollDestination;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * Reads warp-scroll data from Ars Nouveau. Every Ars reference lives inside {@link Inner}, which is referenced
 * only after {@link #isArsLoaded()} returns true. {@link #read} is also hardened: any exception from the
 * reading path returns null rather than propagating.
 */
public final class ArsScrollReader {
    /**
     * Id used in the loaded-check that guards every reference to Ars classes.
     */
    private static final String ARS_MOD_ID = "ars_nouveau";

    // Fully-qualified item ids (namespace + path) of the warp-scroll items we honor. Matching the whole
    // id (not a bare path) means a namespace that owns a foreign `warp_scroll` item can't impersonate
    // Ars's.
    static final String WARP_SCROLL = "ars_nouveau:warp_scroll";
    static final String STABLE_WARP_SCROLL = "ars_nouveau:stable_warp_scroll";

    private ArsScrollReader() {
    }

    public static boolean isArsLoaded() {
        ModList list = ModList.get();
        // A null ModList is treated as Ars not loaded.
        return list != null && list.isLoaded(ARS_MOD_ID);
    }

    /**
     * @return the scroll's destination, or null if it isn't a parsable warp scroll.
     */
    public static ScrollDestination read(ItemStack stack) {
        // The cheap checks run first, so Inner, and with it the Ars classes, is reached only for
        // the two known scroll ids.
        if (stack == null || stack.isEmpty() || !isArsLoaded() || !isWarpScroll(stack)) {
            return null;
        }
        try {
            return Inner.read(stack);
        } catch (Throwable t) {
            return null; // never let an Ars-side failure crash the planner
        }
    }

    /**
     * Whether this stack is a warp scroll we understand, identified by its exact item id
     * (namespace + path), not just the path suffix.
     */
    private static boolean isWarpScroll(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // A missing key becomes an empty string, which matches neither id.
        String key = id == null ? "" : id.toString();
        return key.equals(WARP_SCROLL) || key.equals(STABLE_WARP_SCROLL);
    }

    /**
     * Nested inner class so the Ars classes ({@link WarpScrollData}, {@link DataComponentRegistry}) are only
     * linked when this is invoked, i.e. only after the Ars loaded-check passes.
     */
    private static final class Inner {
        static ScrollDestination read(ItemStack stack) {
            WarpScrollData data = stack.get(DataComponentRegistry.WARP_SCROLL.get());
            if (data == null || !data.isValid()) return null;
            // A scroll without a position, or with an empty dimension, gives no destination.
            BlockPos pos = data.pos().orElse(null);
            String dimension = data.dimension();
            if (pos == null || dimension == null || dimension.isEmpty()) return null;
            // Reject malformed dimension ids at the source so downstream code can trust the string.
            if (ResourceLocation.tryParse(dimension) == null) return null;
            // The hover name becomes the waypoint label, so a renamed scroll shows its custom
            // name.
            return new ScrollDestination(stack.getHoverName().getString(), pos.getX(), pos.getY(), pos.getZ(), dimension);
        }
    }
}
