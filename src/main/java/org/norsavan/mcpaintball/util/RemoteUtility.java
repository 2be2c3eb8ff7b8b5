package org.norsavan.mcpaintball.util;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.norsavan.mcpaintball.util.enums.Teams;

/**
 * The charges a remote holds: the positions, in its tag, that it detonates.
 */
public class RemoteUtility {
    private static final String CHARGES = "charges";

    public static void HandleRemote(Level level, Player player, ItemStack Remote, Teams Team, BlockState Hit, BlockPos Pos) {
        CompoundTag Tag = Remote.m_41784_();
        long[] Charges = Tag.m_128467_(CHARGES);
        long[] Added = Arrays.copyOf(Charges, Charges.length + 1);
        Added[Charges.length] = Pos.m_121878_();
        Tag.m_128388_(CHARGES, Added);
    }

    // The positions of the charges, or null when the remote holds none
    public static List<BlockPos> HandleDetonation(Level level, ItemStack Remote, Teams Team) {
        CompoundTag Tag = Remote.m_41783_();
        if (Tag == null || Tag.m_128467_(CHARGES).length == 0) {
            return null;
        }
        return Arrays.stream(Tag.m_128467_(CHARGES)).mapToObj(BlockPos::m_122022_).toList();
    }
}
