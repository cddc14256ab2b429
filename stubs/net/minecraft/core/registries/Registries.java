// Stand-in for Minecraft's registry keys: only the dimension registry's.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class Registries {
    public static final ResourceKey<Registry<Level>> DIMENSION =
            new ResourceKey<>(ResourceLocation.tryParse("root"), ResourceLocation.tryParse("dimension"));

    private Registries() {
    }
}
