// Stand-in host, not the real game: Forge's LazyOptional: a capability made on first use.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common.util;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(@Nullable NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public boolean isPresent() {
        return supplier != null && valid;
    }

    private T getValue() {
        // A supplier that returns null is asked again on each use, and resolve then throws from
        // Optional.of; Forge's LazyOptional throws IllegalStateException at once.
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }

    public Optional<T> resolve() {
        return isPresent() ? Optional.of(getValue()) : Optional.empty();
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        if (isPresent()) {
            consumer.accept(getValue());
        }
    }

    public void invalidate() {
        valid = false;
    }
}
