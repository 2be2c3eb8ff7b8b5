/*
 * Projectile entity of entityinit's RED_GRENADE type that turns an impact into a scored explosion
 * for a ServerPlayer thrower. Its HitResult handler needs f_19853_.m_5776_() false and m_37282_()
 * to be a ServerPlayer. It explodes at the floored hit position and gets a point count from
 * LevelUtils. It adds that count to the thrower's team capability and sends the new total to that
 * player before calling m_146870_.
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

public class RedGrenade extends ThrowableItemProjectile {

    public RedGrenade(double pX, double pY, double pZ, Level pLevel) {
        super(entityinit.RED_GRENADE.get(), pX, pY, pZ, pLevel);
    }

    public RedGrenade(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Passes pShooter and the RED_GRENADE type to the superclass.
     */
    public RedGrenade(LivingEntity pShooter, Level pLevel) {
        super(entityinit.RED_GRENADE.get(), pShooter, pLevel);
    }

    protected void m_6532_(HitResult pResult) {
        if (!this.f_19853_.m_5776_()&&this.m_37282_() instanceof ServerPlayer) {
            ServerPlayer Thrower = (ServerPlayer)this.m_37282_();

            // A hit at (8.2, 5.5, -0.1) floors to (8, 5, -1), where the explosion is placed.
            BlockPos pos = new BlockPos(pResult.m_82450_());
            Explosion ex =m_9236_().m_254849_(this, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3F, Level.ExplosionInteraction.TNT);
            AtomicInteger Points = new AtomicInteger(0);
            LevelUtils.GetPointsFromExplosion(Points,ex,Thrower);
            Thrower.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent((capability ->
            {
                PlayerTeamCapability cap = (PlayerTeamCapability) capability;
                cap.AddPoints(Points.get());
                // The packet uses GetPoints after AddPoints: 30 held plus 2 earned sends 32.
                Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()),Thrower);
            }));
            // Called whether or not the capability block ran.
            m_146870_();


        }
        else if (!this.f_19853_.m_5776_()) {
            // With no player thrower it goes, with no explosion and no score.
            m_146870_();
        }
    }

    /**
     * Gives the PAINTBALL_GRENADE item for this entity.
     */
    protected Item m_7881_() {
        return iteminit.PAINTBALL_GRENADE.get();
    }
}
