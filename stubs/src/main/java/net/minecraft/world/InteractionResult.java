// Stand-in host, not the real game: Minecraft's InteractionResult.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
