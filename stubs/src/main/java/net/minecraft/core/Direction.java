// Stand-in host, not the real game: Minecraft's Direction.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
