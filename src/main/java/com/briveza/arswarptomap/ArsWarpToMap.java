package com.briveza.arswarptomap;

import com.briveza.arswarptomap.client.AwtmClient;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Mod entry point. Only touches client-only APIs when actually running on the client. Client setup lives in
 * {@link com.briveza.arswarptomap.client.AwtmClient}.
 */
@Mod(ArsWarpToMap.MODID)
public final class ArsWarpToMap {
    public static final String MODID = "arswarptomap";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Takes the mod event bus. Client wiring is skipped entirely on a dedicated server.
     */
    public ArsWarpToMap(IEventBus modBus, ModContainer modContainer) {
        // Checking the dist before referencing AwtmClient keeps its client-only classes from being
        // linked on a server.
        if (FMLEnvironment.dist.isClient()) {
            AwtmClient.init(modBus);
        }
    }
}
