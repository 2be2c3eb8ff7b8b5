// Stand-in host, not the real game: Forge's INBTSerializable.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
