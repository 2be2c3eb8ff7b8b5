// Stand-in host, not the real game: Minecraft's SoundSource.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, PLAYERS
}
