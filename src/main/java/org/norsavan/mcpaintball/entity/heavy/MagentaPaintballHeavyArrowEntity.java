/*
 * An AbstractArrow paintball whose hit sets off an explosion that scores for the shooter. m_6532_
 * explodes with power 2 at the hit point on the ServerLevel held in f_19853_, has
 * LevelUtils.GetPointsFromExplosion count points from the blast, adds them to the shooter's
 * PlayerTeamCapability and sends the updated points to that player in a TeamPointS2CPacket.
 */
package org.norsavan.mcpaintball.entity.heavy;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.level.ServerLevel;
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

import org.norsavan.mcpaintball.capability.PlayerTeamCapability;
import org.norsavan.mcpaintball.capability.PlayerTeamCapabilityProvider;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.init.soundinit;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.TeamPointS2CPacket;
import org.norsavan.mcpaintball.util.level.LevelUtils;

public class MagentaPaintballHeavyArrowEntity extends AbstractArrow
{
    /**
     * The type is supplied by the caller and cast to the AbstractArrow bound the superclass needs.
     */
    public MagentaPaintballHeavyArrowEntity(EntityType<? extends Entity> entityType, Level level) {
        super((EntityType<? extends AbstractArrow>) entityType, level);
    }

    public MagentaPaintballHeavyArrowEntity(Level level, double x, double y, double z)
    {
        super(entityinit.MAGENTA_PAINTBALL_HEAVY.get(), x, y, z, level);
    }

    public MagentaPaintballHeavyArrowEntity(Level level, LivingEntity shooter)
    {
        super(entityinit.MAGENTA_PAINTBALL_HEAVY.get(), shooter, level);
    }

    @Override
    protected SoundEvent m_7239_()
    {
        return soundinit.SPLAT.get();
    }



    @Override
    protected ItemStack m_7941_()
    {
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_6532_(HitResult result)
    {
        // Nothing happens on a hit unless m_5776_ on the level is false.
        if(!m_9236_().m_5776_()) {
            Vec3 Vector = result.m_82450_();
            // Without a player owner (none, or a mob) there is no one to score for.
            ServerPlayer Shooter = m_37282_() instanceof ServerPlayer ? (ServerPlayer) m_37282_() : null;
            // The cast assumes f_19853_ holds a ServerLevel once m_5776_ is false; anything else
            // throws before any explosion is made.
            ServerLevel level = (ServerLevel)f_19853_;
            // Kept, because GetPointsFromExplosion works out the score from this Explosion object.
            Explosion explosion = level.m_254849_(null, Vector.f_82479_, Vector.f_82480_, Vector.f_82481_,2f, Level.ExplosionInteraction.TNT);
            // The blast stands; with no one to score for, the paintball goes.
            if(Shooter == null) {
                m_146870_();
                return;
            }
            // Starts at 0; the points added are whatever GetPointsFromExplosion leaves here, so a
            // blast that scores nothing adds 0.
            AtomicInteger Points = new AtomicInteger();
            LevelUtils.GetPointsFromExplosion(Points, explosion, Shooter);
            Shooter.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent(capability -> {
                PlayerTeamCapability cap = (PlayerTeamCapability) capability;
                cap.AddPoints(Points.get());
                // The packet takes GetPoints after AddPoints, so this hit's points are already
                // applied.
                Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()), Shooter);
            });
            m_6074_();
            m_146870_();
        }
    }
}
