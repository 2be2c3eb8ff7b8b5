// Stand-in host, not the real game: Minecraft's Projectile: each tick it moves along its motion and hits the first entity or block in the way.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    protected Projectile(EntityType<? extends Projectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    /** Starts at the shooter's eyes, a little below, with the shooter as its owner. */
    protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_37282_() {
        return owner;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = findHit();
        if (hit == null) {
            m_6034_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
        } else {
            m_6034_(hit.m_82450_().f_82479_, hit.m_82450_().f_82480_, hit.m_82450_().f_82481_);
            m_6532_(hit);
        }
    }

    /** Walks this tick's motion in small steps: the first entity it can hit, or non-air block, it meets. */
    private HitResult findHit() {
        Vec3 from = m_20182_();
        int steps = Math.max(1, (int) Math.ceil(m_20184_().m_82553_() / 0.05));
        for (int step = 1; step <= steps; step++) {
            Vec3 point = from.m_82549_(m_20184_().m_82490_((double) step / steps));
            for (Entity entity : f_19853_.entities()) {
                if (entity != this && entity != owner && entity.m_6087_() && entity.contains(point)) {
                    return new EntityHitResult(entity, point);
                }
            }
            BlockPos pos = new BlockPos(point);
            if (f_19853_.m_8055_(pos).m_60734_() != Blocks.f_50016_) {
                return new BlockHitResult(point, Direction.UP, pos, false);
            }
        }
        return null;
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
