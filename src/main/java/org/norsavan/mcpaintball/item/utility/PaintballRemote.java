/*
 * A team-bound remote item. Using it on a block, when the player's team matches the remote's,
 * hands the level, player, held stack, block state and position to RemoteUtility.HandleRemote.
 * Using it in the air while player.m_6047_() holds asks RemoteUtility.HandleDetonation for target
 * positions from the held stack. It explodes each one, credits the player one point per
 * opposing-team entity hit, plays the DET sound and replaces the stack's tag with an empty one.
 */
package org.norsavan.mcpaintball.item.utility;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.init.soundinit;
import org.norsavan.mcpaintball.util.RemoteUtility;
import org.norsavan.mcpaintball.util.config.MCPaintballConfig;
import org.norsavan.mcpaintball.util.enums.Teams;

public class PaintballRemote extends Item {

    /**
     * Both use paths compare this with the player's capability Team through Objects.equals, so a
     * null on either side doesn't throw.
     */
    public Teams Team;

    public PaintballRemote(Teams In) {
        super(new Properties());
        Team = In;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Either tooltip line is bold; only the press-shift hint is also gold.
        if(Screen.m_96638_()) {
            tooltipComponents.add(Component.m_237115_("text.mcpaintball.c4_remote").m_130940_(ChatFormatting.BOLD));
        }else{
            tooltipComponents.add(Component.m_237115_("text.mcpaintball.press_shift").m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.GOLD));
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand p_41434_) {
        if(!level.m_5776_()) {
            if(player.m_6047_()) {
                // resolve().get() expects the capability to be present on the player.
                PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
                if( Objects.equals(Team, PPlayer.Team)) {
                    List<BlockPos> Targets =  RemoteUtility.HandleDetonation(level, player.m_21120_(p_41434_), PPlayer.Team);
                    // A null list skips everything below, so there are no explosions, no points,
                    // no sound and the tag is left as it was.
                    if(Objects.nonNull(Targets)) {
                        // An AtomicInteger is used because the lambdas can't reassign a local int.
                        AtomicInteger Points = new AtomicInteger(0);
                        Targets.forEach(pos -> {
                            Explosion Ex;
                            // The config is read once per target and chooses TNT or NONE
                            // interaction; the power stays 2.5 either way.
                            if(MCPaintballConfig.EXPLODE_BLOCKS.get()) {
                                Ex = level.m_254849_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2.5F, Level.ExplosionInteraction.TNT);
                            }else{
                                Ex = level.m_254849_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2.5F, Level.ExplosionInteraction.NONE);
                            }
                            // An opposing entity caught by two targets scores twice. For example,
                            // three targets that each hit one opponent add 3.
                            Ex.m_46078_().keySet().forEach(hit -> {
                                if(!Objects.equals(hit.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Team, Team)) {
                                    Points.getAndIncrement();
                                }
                            });
                        });
                        // The points are added only once every target has exploded.
                        PPlayer.Points+=Points.get();
                        level.m_5594_(null, player.m_20183_(), soundinit.DET.get(), SoundSource.PLAYERS, 1, 1);
                        player.m_21120_(p_41434_).m_41751_(new CompoundTag());
                    }

                }
            }
        }
        return super.m_7203_(level, player, p_41434_);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if(!level.m_5776_()) {
            Player player = context.m_43723_();
            PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
            // On a team mismatch nothing happens, but CONSUME is still returned.
            if(Objects.equals(PPlayer.Team, Team)) {
                BlockState Hit = level.m_8055_(context.m_8083_());
                RemoteUtility.HandleRemote(level, player, player.m_21120_(context.m_43724_()), Team, Hit, context.m_8083_());
            }
        }
        // CONSUME is returned on every path, client side included.
        return InteractionResult.CONSUME;
    }
}
