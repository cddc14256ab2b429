// Stand-in for Minecraft's registry: ids to values and back, filled by registration.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public static <T> T register(Registry<T> registry, ResourceLocation id, T value) {
        registry.keys.put(value, id);
        return value;
    }

    /** Null for a value that was never registered. */
    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }
}
