// Stand-in for NeoForge's mod container, which the loader hands to a mod's constructor.
package net.neoforged.fml;

public class ModContainer {
}
