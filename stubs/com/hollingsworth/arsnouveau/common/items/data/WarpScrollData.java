// Stand-in for Ars Nouveau's warp scroll data component: where the scroll takes its reader.
package com.hollingsworth.arsnouveau.common.items.data;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public record WarpScrollData(Optional<BlockPos> pos, String dimension) {
    /** A scroll is bound once it holds both a position and a dimension. */
    public boolean isValid() {
        return pos.isPresent() && dimension != null;
    }
}
