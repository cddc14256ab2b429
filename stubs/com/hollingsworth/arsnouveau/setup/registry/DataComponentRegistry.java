// Stand-in for Ars Nouveau's data component registry: only the warp scroll's component.
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.common.items.data.WarpScrollData;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;

public final class DataComponentRegistry {
    private static final DataComponentType<WarpScrollData> WARP_SCROLL_TYPE = new DataComponentType<>();

    public static final Supplier<DataComponentType<WarpScrollData>> WARP_SCROLL = () -> WARP_SCROLL_TYPE;

    private DataComponentRegistry() {
    }
}
