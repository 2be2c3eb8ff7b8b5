/*
 * Projectile entity of entityinit's MAGENTA_GRENADE type that converts an impact into team points
 * for a ServerPlayer thrower. Its HitResult handler acts only when f_19853_.m_5776_() is false and
 * m_37282_() is a ServerPlayer. In that case it creates a 3F, TNT-interaction explosion and asks
 * LevelUtils to count points from it for the thrower. It then credits those points to the
 * thrower's team capability and sends that player the new total. m_146870_ is then called.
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

/**
 * Magenta grenade. It explodes at the block position of the hit, as the other colours do.
 */
public class MagentaGrenade extends ThrowableItemProjectile {

    /**
     * Creates the grenade at the given coordinates with the MAGENTA_GRENADE type; no shooter
     * reaches the superclass from this constructor.
     */
    public MagentaGrenade(double pX, double pY, double pZ, Level pLevel) {
        super(entityinit.MAGENTA_GRENADE.get(), pX, pY, pZ, pLevel);
    }

    public MagentaGrenade(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public MagentaGrenade(LivingEntity pShooter, Level pLevel) {
        super(entityinit.MAGENTA_GRENADE.get(),pShooter, pLevel);
    }

    protected void m_6532_(HitResult pResult) {
        if (!this.f_19853_.m_5776_()&&this.m_37282_() instanceof ServerPlayer) {
            ServerPlayer Thrower = (ServerPlayer)this.m_37282_();

            BlockPos pos = new BlockPos(pResult.m_82450_());
            // Coordinates come from pos, the floored hit position, so the blast sits on
            // whole-number coordinates.
            Explosion ex =m_9236_().m_254849_(this, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3F, Level.ExplosionInteraction.TNT);
            AtomicInteger Points = new AtomicInteger(0);
            // Points is filled from this explosion only, so every hit starts counting from 0.
            LevelUtils.GetPointsFromExplosion(Points, ex,Thrower);
            Thrower.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent((capability ->
            {
                PlayerTeamCapability cap = (PlayerTeamCapability) capability;
                cap.AddPoints(Points.get());
                // The packet takes GetPoints after AddPoints: 7 held plus 4 earned sends 11, not
                // 4.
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
     * Returns PAINTBALL_GRENADE regardless of the entity type in use.
     */
    protected Item m_7881_() {
        return iteminit.PAINTBALL_GRENADE.get();
    }
}
