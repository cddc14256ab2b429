// Stand-in for NeoForge's list of loaded mods. Null from get() until the loader (the host) has built it.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
    private static ModList instance;

    private final Set<String> modIds;

    private ModList(Set<String> modIds) {
        this.modIds = modIds;
    }

    /** The host says which mods are loaded; the list replaces any earlier one. */
    public static ModList of(String... modIds) {
        instance = new ModList(Set.of(modIds));
        return instance;
    }

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
