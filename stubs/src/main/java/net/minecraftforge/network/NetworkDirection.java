// Stand-in host, not the real game: Forge's NetworkDirection.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
