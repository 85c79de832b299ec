// Stand-in for Forge's registry API (host stand-in, see README).
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    @Nullable
    private final ResourceLocation name;
    @Nullable
    private final IForgeRegistry<?> registry;
    @Nullable
    private final T fixed;

    private RegistryObject(@Nullable ResourceLocation name, @Nullable IForgeRegistry<?> registry, @Nullable T fixed) {
        this.name = name;
        this.registry = registry;
        this.fixed = fixed;
    }

    /** The object named in that registry, whether or not anything registers it. */
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry, null);
    }

    /** Host: an object that is not in a registry (Forge's fluid types here). */
    public static <T> RegistryObject<T> of(T value) {
        return new RegistryObject<>(null, null, value);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private T value() {
        return fixed != null ? fixed : (T) registry.getValue(name);
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value(), () -> "Registry Object not present: " + name);
    }

    public boolean isPresent() {
        return value() != null;
    }

    @Nullable
    public ResourceLocation getId() {
        return name;
    }
}
