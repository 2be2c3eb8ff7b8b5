// Stand-in host, not the real game: Minecraft's ChatFormatting.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft;

public enum ChatFormatting {
    GOLD, RED, BOLD
}
