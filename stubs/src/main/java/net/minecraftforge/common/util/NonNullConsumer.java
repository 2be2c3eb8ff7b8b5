// Stand-in host, not the real game: Forge's NonNullConsumer.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common.util;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(@NotNull T t);
}
