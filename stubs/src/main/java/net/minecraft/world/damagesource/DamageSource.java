// Stand-in host, not the real game: Minecraft's DamageSource.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private DamageSource() {
    }

    public static DamageSource m_19346_(AbstractArrow arrow, @Nullable Entity owner) {
        return new DamageSource();
    }
}
