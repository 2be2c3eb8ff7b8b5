// Stand-in host, not the real game: Minecraft's Blocks (those the mod names).
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50075_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50058_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50185_ = new Block(BlockBehaviour.Properties.m_284310_());
}
