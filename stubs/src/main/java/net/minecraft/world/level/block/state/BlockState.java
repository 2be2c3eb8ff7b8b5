// Stand-in host, not the real game: Minecraft's BlockState (one per block: no properties).
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }
}
