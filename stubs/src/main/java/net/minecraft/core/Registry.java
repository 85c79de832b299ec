// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> extends Iterable<T> {
    /** key */
    ResourceKey<? extends Registry<T>> m_123023_();

    /** getHolderOrThrow */
    Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
