/*
 * Defines a paintball projectile built on AbstractArrow. Its m_6532_ handler takes a HitResult,
 * creates an Explosion of strength 2.0 at that hit's Vec3, and credits points to the owner, but
 * only when the owner is a ServerPlayer. LevelUtils.GetPointsFromExplosion works out the points
 * from the Explosion object and writes them into an AtomicInteger. They are then added to the
 * player's team capability, and the new total is sent back to that player in a TeamPointS2CPacket.
 */
package org.norsavan.mcpaintball.entity.heavy;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.norsavan.mcpaintball.capability.PlayerTeamCapabilityProvider;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.TeamPointS2CPacket;
import org.norsavan.mcpaintball.util.level.LevelUtils;

public class RedPaintballHeavyArrowEntity extends AbstractArrow {

    public RedPaintballHeavyArrowEntity(EntityType<? extends Entity> entityType, Level level) {
        // The raw cast lets a type declared for any Entity reach the AbstractArrow constructor, so
        // the registered type passed here must really create this class.
        super((EntityType) entityType, level);
    }

    public RedPaintballHeavyArrowEntity(Level level, double x, double y, double z) {
        // Uses the RED_PAINTBALL_HEAVY registry entry instead of a caller-supplied type; the
        // shooter constructor below does the same.
        super(entityinit.RED_PAINTBALL_HEAVY.get(), x, y, z, level);
    }

    public RedPaintballHeavyArrowEntity(Level level, LivingEntity shooter) {
        super(entityinit.RED_PAINTBALL_HEAVY.get(), shooter, level);
    }

    @Override
    protected SoundEvent m_7239_() {
        return null;
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        // Scoring and the blast happen only when this check on the level is false; otherwise the
        // hit does nothing here.
        if(!this.m_9236_().m_5776_()) {
            Vec3 Vector = pResult.m_82450_();
            // Without a player owner (none, or a mob) there is no one to score for.
            ServerPlayer Shooter = this.m_37282_() instanceof ServerPlayer ? (ServerPlayer) this.m_37282_() : null;
            // The blast is created before the owner check, so a paintball with no player owner
            // still explodes at the hit point.
            Explosion explosion = this.m_9236_().m_254849_(null, Vector.f_82479_, Vector.f_82480_, Vector.f_82481_, 2.0F, Level.ExplosionInteraction.TNT);
            // The blast stands; with no one to score for, the paintball goes.
            if(Shooter == null) {
                this.m_146870_();
                return;
            }
            // The AtomicInteger is a mutable holder that GetPointsFromExplosion fills in. The
            // lambda below can read it because the reference itself never changes.
            AtomicInteger Points = new AtomicInteger();
            LevelUtils.GetPointsFromExplosion(Points, explosion, Shooter);
            // If the player lacks the team capability, no points are added and no packet is sent,
            // but the entity is still removed below. The packet carries the running total from
            // GetPoints, not just this hit's points.
            Shooter.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent(cap -> {
                cap.AddPoints(Points.get());
                Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()), Shooter);
            });
            // This scoring path calls both m_6074_ and m_146870_, while the no-owner path above
            // calls only m_146870_.
            this.m_6074_();
            this.m_146870_();
        }
    }
}
