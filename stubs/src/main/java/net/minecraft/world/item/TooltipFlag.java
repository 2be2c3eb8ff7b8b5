// Stand-in host, not the real game: Minecraft's TooltipFlag.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.item;

public interface TooltipFlag {
}
