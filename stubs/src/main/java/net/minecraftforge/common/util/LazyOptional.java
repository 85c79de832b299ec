// Stand-in for Forge (host stand-in, see README).
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;

public final class LazyOptional<T> {
    @Nullable
    private final T value;

    private LazyOptional(@Nullable T value) {
        this.value = value;
    }

    /** Host: an optional of a value that may be absent. */
    public static <T> LazyOptional<T> of(@Nullable T value) {
        // Keeps the value itself, where Forge takes a supplier resolved on first use; null gives
        // empty.
        return new LazyOptional<>(value);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return value == null ? Optional.empty() : Optional.ofNullable(mapper.apply(value));
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(value);
    }
}
