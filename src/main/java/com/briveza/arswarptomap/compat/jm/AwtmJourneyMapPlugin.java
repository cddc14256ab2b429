package com.briveza.arswarptomap.compat.jm;

import com.briveza.arswarptomap.ArsWarpToMap;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.client.IClientPlugin;
import journeymap.api.v2.common.JourneyMapPlugin;

/**
 * Entry point for the JourneyMap runtime API, discovered through its {@code @JourneyMapPlugin} annotation.
 * The plugin only stores its {@link IClientAPI} reference; all actual waypoint work goes through
 * {@link JourneyMapBridge}.
 */
@JourneyMapPlugin(apiVersion = "2.0.0-SNAPSHOT")
public class AwtmJourneyMapPlugin implements IClientPlugin {
    /**
     * Null until initialize runs. While it is null the bridge returns false, so writes stay
     * pending and are retried. Volatile makes the assignment visible to other threads.
     */
    public static volatile IClientAPI api;

    @Override
    public void initialize(IClientAPI jmClientApi) {
        api = jmClientApi;
        ArsWarpToMap.LOGGER.info("JourneyMap API initialized for Ars Warp to Map");
    }

    public String getModId() {
        return ArsWarpToMap.MODID;
    }
}
