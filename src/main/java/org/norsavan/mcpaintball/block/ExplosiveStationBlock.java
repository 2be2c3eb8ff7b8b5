/*
 * Gives a player explosives for their team and class when they use a station belonging to their
 * own team. On use, and only when level.m_5776_() is false, the player's PaintballPlayer
 * capability is read. If its Team equals the station's Team, a switch picks the holder class for
 * that team, which returns a list for the player's ClassType. Each stack in that list is then
 * passed to player.m_36176_. The station's team is fixed in the constructor, and the shape method
 * returns the two-box shape from makeShape for any state and position.
 */
package org.norsavan.mcpaintball.block;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.util.enums.Teams;
import org.norsavan.mcpaintball.util.holders.BlueClass;
import org.norsavan.mcpaintball.util.holders.CyanClass;
import org.norsavan.mcpaintball.util.holders.GreenClass;
import org.norsavan.mcpaintball.util.holders.LightBlueClass;
import org.norsavan.mcpaintball.util.holders.LimeClass;
import org.norsavan.mcpaintball.util.holders.MagentaClass;
import org.norsavan.mcpaintball.util.holders.PinkClass;
import org.norsavan.mcpaintball.util.holders.PurpleClass;
import org.norsavan.mcpaintball.util.holders.RedClass;

public class ExplosiveStationBlock extends Block {

    /**
     * Team this station serves; it is compared with the using player's team, so only members of
     * that team receive items.
     */
    public Teams Team;

    /**
     * Unions two boxes onto the starting shape with BooleanOp.f_82695_. The first is a base from
     * 0.0625 to 0.9375 (1/16 to 15/16) on x and z and from 0 to 0.5625 high. The second is a
     * thinner slab from 0.5875 to 0.7125 high, which leaves a 0.025 gap between the two boxes.
     */
    public VoxelShape makeShape() {
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.0625, 0.0, 0.0625, 0.9375, 0.5625, 0.9375), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.0625, 0.5875, 0.04375, 0.9375, 0.7125, 0.91875), BooleanOp.f_82695_);
        return shape;
    }

    public ExplosiveStationBlock(Teams In) {

        // Copies block properties from Blocks.f_50075_ and binds the station to team In for its
        // whole lifetime.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_));
        this.Team = In;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {

        if (!level.m_5776_()) {
            // Optional.get throws NoSuchElementException if the capability is absent, so the using
            // player must carry it.
            PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();

            // Only members of the station's own team receive their class explosives
            if (Objects.equals(this.Team, PPlayer.Team)) {
                // Stays null when the team matches no case below, and the nonNull check then skips
                // handing out items.
                List<ItemStack> Stacks = null;
                switch (PPlayer.Team) {
                    case RED -> Stacks = RedClass.GetExplosives(PPlayer.ClassType);
                    case BLUE -> Stacks = BlueClass.GetExplosives(PPlayer.ClassType);
                    case GREEN -> Stacks = GreenClass.GetExplosives(PPlayer.ClassType);
                    case MAGENTA -> Stacks = MagentaClass.GetExplosives(PPlayer.ClassType);
                    case PINK -> Stacks = PinkClass.GetExplosives(PPlayer.ClassType);
                    case PURPLE -> Stacks = PurpleClass.GetExplosives(PPlayer.ClassType);
                    case LIME -> Stacks = LimeClass.GetExplosives(PPlayer.ClassType);
                    case LIGHT_BLUE -> Stacks = LightBlueClass.GetExplosives(PPlayer.ClassType);
                    case CYAN -> Stacks = CyanClass.GetExplosives(PPlayer.ClassType);
                }
                if (Objects.nonNull(Stacks)) {
                    Stacks.forEach(stack -> player.m_36176_(stack, true));
                }

            }
        }

        // Reports SUCCESS even when nothing was given, on either side and for any team.
        return InteractionResult.SUCCESS;
    }


    @Override
    public VoxelShape m_5940_(BlockState p_60555_, BlockGetter p_60556_, BlockPos p_60557_, CollisionContext p_60558_) {
        // Builds a new shape on every call; the parameters are not used, so every placed station
        // has the same shape.
        return makeShape();
    }
}
