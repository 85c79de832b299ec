// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
