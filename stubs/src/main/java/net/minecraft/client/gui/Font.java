// Stand-in host, not the real game: Minecraft's Font (the stand-in draws no glyphs).
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.client.gui;

public class Font {
}
