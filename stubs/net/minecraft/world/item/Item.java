// Stand-in for Minecraft's item type; its id comes from BuiltInRegistries.ITEM.
package net.minecraft.world.item;

public class Item {
}
