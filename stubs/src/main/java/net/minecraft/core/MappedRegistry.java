// Stand-in for Minecraft 1.20.1 registries, also serving as Forge's IForgeRegistry (host stand-in, see README).
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Keeps ids and values in two maps and tag membership as sets of ids, so lookups run both ways and
 * iteration follows registration order.
 */
public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final Map<TagKey<T>, Set<ResourceLocation>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public ResourceKey<Registry<T>> getRegistryKey() {
        @SuppressWarnings("unchecked")
        ResourceKey<Registry<T>> k = (ResourceKey<Registry<T>>) key;
        return k;
    }

    @Override
    public void register(ResourceLocation id, T value) {
        // Only duplicate ids are refused here; this stub has no frozen state, unlike Minecraft's
        // registry, which rejects registration once frozen.
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        }
        byId.put(id, value);
        byValue.put(value, id);
    }

    /** Host: the tag loader binds each loaded tag. */
    public void bindTag(TagKey<T> tag, Collection<ResourceLocation> members) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(members);
    }

    /** getKey */
    @Nullable
    public ResourceLocation m_7981_(T value) {
        return byValue.get(value);
    }

    /** get */
    @Nullable
    public T m_7745_(@Nullable ResourceLocation id) {
        return byId.get(id);
    }

    /** keySet */
    public Set<ResourceLocation> m_6566_() {
        return byId.keySet();
    }

    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> k) {
        T value = byId.get(k.m_135782_());
        if (value == null) {
            throw new IllegalStateException("Missing key in " + key + ": " + k);
        }
        Set<TagKey<T>> bound = new HashSet<>();
        tags.forEach((tag, ids) -> {
            if (ids.contains(k.m_135782_())) bound.add(tag);
        });
        // Each call builds a new holder that carries only the tags bound so far, so a later
        // bindTag call does not reach it, unlike Minecraft, which returns one shared holder whose
        // tags are rebound.
        return new Holder.Reference<>(k, value, bound);
    }

    /** Host: whether a registered value carries a tag. */
    public boolean isIn(T value, TagKey<T> tag) {
        ResourceLocation id = byValue.get(value);
        return id != null && tags.getOrDefault(tag, Set.of()).contains(id);
    }

    @Override
    @Nullable
    public T getValue(ResourceLocation id) {
        return byId.get(id);
    }

    /** Host: whether an id is registered. */
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
