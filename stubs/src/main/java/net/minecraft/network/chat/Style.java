// Stand-in host, not the real game: Minecraft's Style.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.network.chat;

public class Style {
}
