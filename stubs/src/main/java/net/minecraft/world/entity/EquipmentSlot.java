// Stand-in host, not the real game: Minecraft's EquipmentSlot.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
