// Stand-in host, not the real game: Minecraft's DamageSource.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final Entity directEntity;
    private final Entity causingEntity;

    private DamageSource(Entity directEntity, Entity causingEntity) {
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public static DamageSource m_19346_(AbstractArrow arrow, @Nullable Entity owner) {
        return new DamageSource(arrow, owner);
    }

    public Entity m_7639_() {
        return causingEntity;
    }
}
