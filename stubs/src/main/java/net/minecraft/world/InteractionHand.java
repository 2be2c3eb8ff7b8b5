// Stand-in host, not the real game: Minecraft's InteractionHand.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
