// Stand-in for JourneyMap's waypoint: a named, coloured point in one dimension.
package journeymap.api.v2.common.waypoint;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class Waypoint {
    private final String name;
    private final BlockPos pos;
    private final ResourceKey<Level> dimension;
    private int color;

    Waypoint(String name, BlockPos pos, ResourceKey<Level> dimension) {
        this.name = name;
        this.pos = pos;
        this.dimension = dimension;
    }

    public String getName() {
        return name;
    }

    public BlockPos getPos() {
        return pos;
    }

    public ResourceKey<Level> getDimension() {
        return dimension;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int rgb) {
        color = rgb;
    }
}
