// Stand-in for Minecraft 1.20.1 registries, also serving as Forge's IForgeRegistry (host stand-in, see README).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class MappedRegistry<T> implements DefaultedRegistry<T>, IForgeRegistry<T> {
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
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        }
        byId.put(id, value);
        byValue.put(value, id);
    }

    /** Host: the game unloads its content between starts (data packs, other runs in one JVM). */
    public void clear() {
        byId.clear();
        byValue.clear();
        tags.clear();
    }

    /** Host: the tag loader binds each loaded tag. */
    public void bindTag(TagKey<T> tag, Collection<ResourceLocation> members) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(members);
    }

    @Override
    @Nullable
    public ResourceLocation m_7981_(T value) {
        return byValue.get(value);
    }

    @Override
    @Nullable
    public T m_7745_(@Nullable ResourceLocation id) {
        return byId.get(id);
    }

    @Override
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
        return new Holder.Reference<>(k, value, bound);
    }

    @Override
    public Iterable<Holder<T>> m_206058_(TagKey<T> tag) {
        List<Holder<T>> out = new ArrayList<>();
        for (ResourceLocation id : tags.getOrDefault(tag, Set.of())) {
            if (byId.containsKey(id)) out.add(m_246971_(ResourceKey.m_135785_(key, id)));
        }
        return out;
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

    @Override
    @Nullable
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }

    @Override
    public Collection<T> getValues() {
        return byId.values();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
