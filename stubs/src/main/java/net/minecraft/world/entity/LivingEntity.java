// Stand-in host, not the real game: Minecraft's LivingEntity: health and what it holds and wears.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        // Health is clamped to a fixed 20 here, where the game clamps to the entity's max-health
        // attribute.
        this.health = Math.max(0.0F, Math.min(health, 20.0F));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The stub takes the full amount and always returns true; the game applies armour and
        // invulnerability time, and can return false.
        m_21153_(health - amount);
        return true;
    }

    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }
}
