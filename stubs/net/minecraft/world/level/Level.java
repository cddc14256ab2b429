// Stand-in for Minecraft's level (a world's dimension); the mod uses it only as a type.
package net.minecraft.world.level;

public class Level {
}
