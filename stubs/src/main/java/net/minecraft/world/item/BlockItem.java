// Stand-in host, not the real game: Minecraft's BlockItem.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) {
        super(properties);
    }
}
