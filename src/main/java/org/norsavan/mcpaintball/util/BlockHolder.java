package org.norsavan.mcpaintball.util;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockHolder {
    // The blocks a paintball breaks instead of sticking in them
    public static final List<Block> BREAKABLES = List.of(Blocks.f_50058_, Blocks.f_50185_);
}
