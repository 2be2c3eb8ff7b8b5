// Stand-in host, not the real game: Forge's Dist.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
