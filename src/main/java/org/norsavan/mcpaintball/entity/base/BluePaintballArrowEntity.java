/*
 * Defines a paintball projectile built on AbstractArrow whose hit logic runs only when
 * f_19853_.f_46443_ is false. When a ServerPlayer shooter hits an entity, the code scores and
 * damages enemy players, damages teammates only with friendly fire on, and scores Trainee shots on
 * listed targets, then calls m_6074_ and m_146870_. A block hit clears blocks in
 * BlockHolder.BREAKABLES instead of passing to the parent. Each tick ends a paintball that has sat
 * in the ground too long.
 */
package org.norsavan.mcpaintball.entity.base;

import java.util.List;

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

import org.norsavan.mcpaintball.capability.PlayerTeamCapabilityProvider;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.init.soundinit;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.TeamPointS2CPacket;
import org.norsavan.mcpaintball.util.BlockHolder;
import org.norsavan.mcpaintball.util.config.MCPaintballConfig;
import org.norsavan.mcpaintball.util.player.TeamUtils;

public class BluePaintballArrowEntity extends AbstractArrow {

    public BluePaintballArrowEntity(EntityType<? extends Entity> entity, Level level) {
        // The raw cast hands the wildcard type to the parent unchecked, so callers must give a
        // type that builds this class.
        super((EntityType) entity, level);
    }

    public BluePaintballArrowEntity(final Level level, final double x, final double y, final double z) {
        // This overload and the thrower overload both take the BLUE_PAINTBALL entry from
        // entityinit.
        super(entityinit.BLUE_PAINTBALL.get(), x, y, z, level);
    }

    public BluePaintballArrowEntity(final Level level, final LivingEntity thrower) {
        super(entityinit.BLUE_PAINTBALL.get(), thrower, level);
    }

    @Override
    protected SoundEvent m_7239_() {
        return soundinit.SPLAT.get();
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_5790_(final EntityHitResult hitResult) {
        // When f_19853_.f_46443_ is true nothing happens at all: no score, no damage and no
        // removal.
        if (!f_19853_.f_46443_){
            // A paintball without a player shooter does nothing, as when a player has no team.
            if(!(m_37282_() instanceof ServerPlayer)){
                return;
            }
            final ServerPlayer Shooter = (ServerPlayer) m_37282_();
            // Both scoring sounds go through the shooter's ServerLevel rather than the paintball's
            // own f_19853_.
            final ServerLevel level = Shooter.m_9236_();
            if(hitResult.m_82443_() instanceof ServerPlayer){
                final ServerPlayer Target = (ServerPlayer) hitResult.m_82443_();
                // If HasTeam is false the method returns before m_6074_ and m_146870_, so that hit
                // removes nothing.
                if(TeamUtils.HasTeam(Shooter, Target)){
                    if(TeamUtils.IsSameTeam(Shooter, Target) ){
                        // FRIENDLY_FIRE false makes same-team hits do nothing, not even the
                        // removal calls below; only true deals the 2.0 damage.
                        if(!(boolean)MCPaintballConfig.FRIENDLY_FIRE.get()){
                            return;
                        }else{
                            Target.m_6469_(DamageSource.m_19346_(this, Shooter), 2.0F);
                        }
                    }else{
                        // An enemy hit plays the sound, adds a point and then deals 2.0 damage; a
                        // shooter at 4 points goes to 5 and the packet carries 5. Without the
                        // capability, scoring is skipped but the damage still lands.
                        level.m_5594_(null, Shooter.m_20183_(), soundinit.DING.get(), SoundSource.PLAYERS, 1f, 1f );
                        Shooter.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent(cap ->{
                            cap.IncPoints();
                            Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()), Shooter);
                        });
                        Target.m_6469_(DamageSource.m_19346_(this, Shooter), 2.0F);
                    }
                }else{
                    return;
                }
            }else{
                Shooter.getCapability(PlayerTeamCapabilityProvider.CAPABILITY).ifPresent(cap ->{
                    // The class match is exact and case-sensitive. Any other class scores nothing
                    // here but still reaches the removal calls.
                    if(cap.GetClass().equals("Trainee")){
                        String RN = hitResult.m_82443_().m_20078_();
                        // The target's m_20078_ string must exactly equal an entry in
                        // TRAINEE_TARGETS.
                        if (((List<String>)MCPaintballConfig.TRAINEE_TARGETS.get()).contains(RN)){
                            // As on the player-hit path, the new total is sent to the shooter.
                            cap.IncPoints();
                            Networking.sendToPlayer(new TeamPointS2CPacket(cap.GetPoints()), Shooter);
                            level.m_5594_(null, Shooter.m_20183_(), soundinit.DING.get(), SoundSource.PLAYERS, 1f, 1f );
                        }
                    }
                });
            }
            // Reached after an enemy hit, a friendly-fire hit and every non-player hit, whether it
            // scored or not.
            m_6074_(); 
            m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        if(!f_19853_.f_46443_){
            final BlockPos position = pResult.m_82425_();
            final Level level = f_19853_;
            final Block block = level.m_8055_(position).m_60734_();
            // Breakable blocks are replaced with air instead of the paintball sticking in them
            if(BlockHolder.BREAKABLES.contains(block)){
                // This branch skips super.m_8060_, so none of the parent's handling runs when a
                // block is cleared.
                level.m_46597_(position, Blocks.f_50016_.m_49966_());
            }else{
                super.m_8060_(pResult);
            }
        }
    }

    @Override
    public void m_8119_() {
        // Unlike the hit methods, this check has no f_46443_ test. While f_36703_ holds, the
        // paintball stays with f_36704_ at 60 and is removed at 61.
        super.m_8119_();
        // Remove the paintball once it has been stuck in the ground for more than 60 ticks
        if((this.f_36703_) && this.f_36704_ > 60){
            m_6074_(); 
            m_146870_();
        }
    }
}
