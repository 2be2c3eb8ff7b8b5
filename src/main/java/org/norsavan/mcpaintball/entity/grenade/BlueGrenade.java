/*
 * Throwable projectile entity that turns a hit into a scored explosion for the ServerPlayer who
 * threw it. When its handler gets a HitResult, f_19853_.m_5776_() is false and m_37282_() is a
 * ServerPlayer, it explodes at the floored hit position. LevelUtils then counts points from that
 * explosion, the points go into the thrower's team capability, and the new total is sent to that
 * player. The BLUE_GRENADE type from entityinit is used unless the caller passes a type in.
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

public class BlueGrenade extends ThrowableItemProjectile {
    public BlueGrenade(double pX, double pY, double pZ, Level pLevel) {
        super(entityinit.BLUE_GRENADE.get(), pX, pY, pZ, pLevel);
    }

    public BlueGrenade(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected Item m_7881_() {
        return iteminit.PAINTBALL_GRENADE.get();
    }

    public BlueGrenade(LivingEntity pShooter, Level pLevel) {
        super(entityinit.BLUE_GRENADE.get(), pShooter, pLevel);
    }

    protected void m_6532_(HitResult pResult) {
        if (!this.f_19853_.m_5776_()&&this.m_37282_() instanceof ServerPlayer) {
            ServerPlayer Thrower = (ServerPlayer)this.m_37282_();

            // BlockPos floors the hit coordinates, so a hit at (10.7, 64.2, -3.4) sets off the
            // explosion at (10, 64, -4).
            BlockPos pos = new BlockPos(pResult.m_82450_());
            Explosion ex =m_9236_().m_254849_(this, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3F, Level.ExplosionInteraction.TNT);
            // Starts at 0 and lets GetPointsFromExplosion write a count back, which a plain int
            // argument could not do.
            AtomicInteger Points = new AtomicInteger(0);
            LevelUtils.GetPointsFromExplosion(Points,ex,Thrower);
            Thrower.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent((capability ->
            {
                PlayerTeamCapability cap = (PlayerTeamCapability) capability;
                cap.AddPoints(Points.get());
                // AddPoints runs first, so the packet carries the running total, not the gain: 12
                // points held plus 5 earned sends 17.
                Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()),Thrower);
            }));
            m_146870_();


        }
        else if (!this.f_19853_.m_5776_()) {
            // With no player thrower it goes, with no explosion and no score.
            m_146870_();
        }
    }
}
