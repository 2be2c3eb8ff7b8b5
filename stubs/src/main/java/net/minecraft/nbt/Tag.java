// Stand-in host, not the real game: Minecraft's Tag (NBT).
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.nbt;

public interface Tag {
}
