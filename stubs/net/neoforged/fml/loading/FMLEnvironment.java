// Stand-in for NeoForge's loading environment: which side this game runs as, set by the host.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Starts null here, unlike NeoForge's field, which is final and set by the loader.
     */
    public static Dist dist;

    private FMLEnvironment() {
    }
}
