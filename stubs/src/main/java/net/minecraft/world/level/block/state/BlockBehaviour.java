// Stand-in host, not the real game: Minecraft's BlockBehaviour.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    /**
     * Properties are dropped; Minecraft keeps them on the block.
     */
    protected BlockBehaviour(Properties properties) {
    }

    /** A player right-clicks the block. */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public static class Properties {
        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Ignores the block given, whereas Minecraft copies that block's properties.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties();
        }
    }
}
