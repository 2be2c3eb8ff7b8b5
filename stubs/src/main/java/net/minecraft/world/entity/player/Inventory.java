// Stand-in host, not the real game: Minecraft's Inventory: 36 slots; the player's armour ticks with it.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    /** Fills stacks of the same item up to 64, then empty slots; false if some did not fit. */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack held : f_35974_) {
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_() && held.m_41783_() == null && stack.m_41783_() == null) {
                int moved = Math.min(64 - held.m_41613_(), stack.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                stack.m_41764_(stack.m_41613_() - moved);
            }
        }
        for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    /** Ticks what the player wears. */
    public void m_36068_() {
        for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)) {
            ItemStack worn = player.m_6844_(slot);
            if (!worn.m_41619_()) {
                worn.m_41720_().onArmorTick(worn, player.f_19853_, player);
            }
        }
    }
}
