/*
 * Paintball projectile on the arrow base, made with the MAGENTA_PAINTBALL entity type. On the
 * server, hitting an opposing player gives the shooter a point and deals 2 damage. A teammate
 * takes damage only when FRIENDLY_FIRE is on, and a Trainee shooter scores on entities named in
 * TRAINEE_TARGETS. Each new score is read from the shooter's PlayerTeamCapability and sent to that
 * player in a TeamPointS2CPacket. Block hits clear blocks listed in BREAKABLES, and a paintball
 * left stuck too long removes itself.
 */
package org.norsavan.mcpaintball.entity.base;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.norsavan.mcpaintball.capability.PlayerTeamCapability;
import org.norsavan.mcpaintball.capability.PlayerTeamCapabilityProvider;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.init.soundinit;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.TeamPointS2CPacket;
import org.norsavan.mcpaintball.util.BlockHolder;
import org.norsavan.mcpaintball.util.config.MCPaintballConfig;
import org.norsavan.mcpaintball.util.player.TeamUtils;

public class MagentaPaintballArrowEntity extends AbstractArrow
{

    /**
     * The unchecked cast does not reject an entity type that is not an arrow type, so callers must
     * pass an arrow type.
     */
    public MagentaPaintballArrowEntity(EntityType<? extends Entity> entityType, Level level) {
        super((EntityType<? extends AbstractArrow>) entityType, level);
    }

    /**
     * Built without an owner, so its entity hits return early until one is set.
     */
    public MagentaPaintballArrowEntity(Level level, double x, double y, double z) {
        super(entityinit.MAGENTA_PAINTBALL.get(), x, y, z, level);
    }

    public MagentaPaintballArrowEntity(Level level, LivingEntity owner) {
        super(entityinit.MAGENTA_PAINTBALL.get(), owner, level);
    }

    @Override
    protected SoundEvent m_7239_()
    {
        return soundinit.SPLAT.get();
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult)
    {
        // Runs only when this level flag is false, which keeps the ServerPlayer and ServerLevel
        // casts off the client.
        if(!f_19853_.f_46443_)
        {
            // A paintball without a player shooter does nothing, as when a player has no team.
            if(!(m_37282_() instanceof ServerPlayer))
                return;
            // Every early return, including the one above, skips the removal at the end and leaves
            // the paintball in the world.
            ServerPlayer Shooter = (ServerPlayer) m_37282_();
            ServerLevel level = Shooter.m_9236_();
            if(hitResult.m_82443_() instanceof ServerPlayer)
            {
                ServerPlayer Target = (ServerPlayer) hitResult.m_82443_();
                // If TeamUtils.HasTeam rejects the pair, the hit does nothing: no damage, sound or
                // points.
                if(!TeamUtils.HasTeam(Shooter,Target))
                    return;
                if(TeamUtils.IsSameTeam(Shooter,Target))
                {
                    // With friendly fire on, a teammate takes the same 2 damage as an opponent,
                    // but the shooter gains no point.
                    if(!MCPaintballConfig.FRIENDLY_FIRE.get())
                        return;
                    Target.m_6469_(DamageSource.m_19346_(this,Shooter),2);
                }
                else
                {
                    level.m_5594_(null,Shooter.m_20183_(), soundinit.DING.get(), SoundSource.PLAYERS,1,1);
                    Shooter.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent(capability ->{
                        PlayerTeamCapability cap = (PlayerTeamCapability)capability;
                        cap.IncPoints();
                        // Sends the total read after IncPoints, so the client gets the new score.
                        // A shooter without the capability is skipped, but the damage below still
                        // lands.
                        Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()),Shooter);
                    });
                    Target.m_6469_(DamageSource.m_19346_(this,Shooter),2);
                }

            }
            else
            {
                // Trainees score by hitting the configured target entities
                Shooter.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent(capability->{
                    PlayerTeamCapability cap = (PlayerTeamCapability)capability;
                    // Any other class gets nothing from a non-player hit, though the paintball is
                    // still removed.
                    if(cap.GetClass().equals("Trainee"))
                    {
                        // The hit entity's m_20078_ string must exactly match an entry in
                        // TRAINEE_TARGETS, otherwise there is no point and no sound.
                        String RN = hitResult.m_82443_().m_20078_();
                        if(MCPaintballConfig.TRAINEE_TARGETS.get().contains(RN))
                        {
                            cap.IncPoints();
                            Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()),Shooter);
                            level.m_5594_(null,Shooter.m_20183_(), soundinit.DING.get(), SoundSource.PLAYERS,1,1);
                        }
                    }
                });
            }
            m_6074_();
            m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result)
    {
        if(!f_19853_.f_46443_)
        {
            BlockPos position = result.m_82425_();
            // A breakable block is set to the default state of Blocks.f_50016_ without calling
            // super, so the base block-hit handling is skipped for it, while every other block
            // goes to super.
            Block block = f_19853_.m_8055_(position).m_60734_();
            // Breakable blocks are replaced with air
            if(BlockHolder.BREAKABLES.contains(block))
                f_19853_.m_46597_(position,Blocks.f_50016_.m_49966_());
            else
                super.m_8060_(result);
        }
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
        // Remove the paintball once it has been stuck in the ground for over 60 ticks
        if(f_36703_ && f_36704_ > 60)
        {
            // With the threshold of 60, a paintball stuck for 60 ticks stays and is removed once
            // the counter reaches 61.
            m_6074_();
            m_146870_();
        }
    }
}
