// Stand-in host, not the real game: Minecraft's AbstractArrow: sticks in the block it hits and counts the ticks it stays there.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    protected int f_36704_;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    protected abstract ItemStack m_7941_();

    protected abstract SoundEvent m_7239_();

    @Override
    protected void m_8060_(BlockHitResult result) {
        f_36703_ = true;
        f_36704_ = 0;
        f_19853_.m_5594_(null, m_20183_(), m_7239_(), SoundSource.NEUTRAL, 1.0F, 1.0F);
    }

    @Override
    public void m_8119_() {
        if (f_36703_) {
            ++f_36704_;
        } else {
            super.m_8119_();
        }
    }
}
