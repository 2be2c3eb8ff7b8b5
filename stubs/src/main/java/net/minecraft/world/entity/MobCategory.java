// Stand-in host, not the real game: Minecraft's MobCategory.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE, MISC
}
