// Stand-in host, not the real game: Minecraft's ArmorItem.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties);
    }
}
