// Stand-in for JourneyMap's waypoint factory.
package journeymap.api.v2.common.waypoint;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class WaypointFactory {
    private WaypointFactory() {
    }

    /** The owning mod and persistence are JourneyMap's bookkeeping; this stand-in keeps neither. */
    public static Waypoint createClientWaypoint(String modId, BlockPos pos, String name, ResourceKey<Level> dimension, boolean persistent) {
        return new Waypoint(name, pos, dimension);
    }
}
