// Stand-in for Minecraft's data component type: a key, by identity, to a typed value on an item stack.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
