/*
 * Declares a chest-slot armor item made from the PaintballArmor.Magenta material with default item
 * properties, which resets its stack to 0 on every armor tick.
 */
package org.norsavan.mcpaintball.item.armor.chestplate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.norsavan.mcpaintball.util.PaintballArmor;

public class MagentaChestplate extends ArmorItem {
    public MagentaChestplate() {
        super(PaintballArmor.Magenta, EquipmentSlot.CHEST, new Item.Properties());
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // Paintball armour never wears out
        stack.m_41721_(0);
        // Runs after the reset, so the inherited ArmorItem tick sees the zeroed stack.
        super.onArmorTick(stack, level, player);
    }
}
