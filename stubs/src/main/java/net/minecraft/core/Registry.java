// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.core;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    /** key */
    ResourceKey<? extends Registry<T>> m_123023_();

    /** getKey */
    @Nullable
    ResourceLocation m_7981_(T value);

    /** get */
    @Nullable
    T m_7745_(@Nullable ResourceLocation id);

    /** keySet */
    Set<ResourceLocation> m_6566_();

    /** getHolderOrThrow */
    Holder.Reference<T> m_246971_(ResourceKey<T> key);

    /** getTagOrEmpty */
    Iterable<Holder<T>> m_206058_(TagKey<T> tag);
}
