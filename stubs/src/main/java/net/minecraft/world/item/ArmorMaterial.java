// Stand-in host, not the real game: Minecraft's ArmorMaterial.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.item;

public interface ArmorMaterial {
}
