// Stand-in host, not the real game: Minecraft's BlockGetter.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);
}
