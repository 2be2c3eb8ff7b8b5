/*
 * Projectile entity of entityinit's PINK_GRENADE type that scores an explosion for the
 * ServerPlayer who threw it. Given a HitResult, with f_19853_.m_5776_() false and m_37282_() a
 * ServerPlayer, it explodes at the floored hit position. LevelUtils counts points from that
 * Explosion into an AtomicInteger, which the thrower's PlayerTeamCapability then adds. Last, it
 * sends a TeamPointS2CPacket holding the total and calls m_146870_.
 */
package org.norsavan.mcpaintball.entity.grenade;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

import org.norsavan.mcpaintball.capability.PlayerTeamCapability;
import org.norsavan.mcpaintball.capability.PlayerTeamCapabilityProvider;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.TeamPointS2CPacket;
import org.norsavan.mcpaintball.util.level.LevelUtils;

public class PinkGrenade extends ThrowableItemProjectile {

    public PinkGrenade(double pX, double pY, double pZ, Level pLevel) {
        super(entityinit.PINK_GRENADE.get(), pX, pY, pZ, pLevel);
    }

    public PinkGrenade(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Gives pShooter to the superclass along with the PINK_GRENADE type.
     */
    public PinkGrenade(LivingEntity pShooter, Level pLevel) {
        super(entityinit.PINK_GRENADE.get(),pShooter, pLevel);
    }

    protected void m_6532_(HitResult pResult) {
        // With no owner, or an owner that is not a ServerPlayer, nothing in this block runs.
        if (!this.f_19853_.m_5776_()&&this.m_37282_() instanceof ServerPlayer) {
            ServerPlayer Thrower = (ServerPlayer)this.m_37282_();

            // Flooring moves a hit at (3.9, 12.0, -7.2) to (3, 12, -8).
            BlockPos pos = new BlockPos(pResult.m_82450_());
            Explosion ex =m_9236_().m_254849_(this, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3F, Level.ExplosionInteraction.TNT);
            AtomicInteger Points = new AtomicInteger(0);
            // GetPointsFromExplosion writes its count into Points, which starts at 0.
            LevelUtils.GetPointsFromExplosion(Points,ex,Thrower);
            Thrower.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent((capability ->
            {
                PlayerTeamCapability cap = (PlayerTeamCapability) capability;
                cap.AddPoints(Points.get());
                // Sent only to Thrower, and only when the capability was present.
                Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()),Thrower);
            }));
            m_146870_();


        }
        else if (!this.f_19853_.m_5776_()) {
            // With no player thrower it goes, with no explosion and no score.
            m_146870_();
        }
    }

    /**
     * Hands back the PAINTBALL_GRENADE item for this entity.
     */
    protected Item m_7881_() {
        return iteminit.PAINTBALL_GRENADE.get();
    }
}
