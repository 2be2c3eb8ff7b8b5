package org.norsavan.mcpaintball.util.holders;

import java.util.List;

import net.minecraft.world.item.ItemStack;

import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.util.enums.KitType;
import org.norsavan.mcpaintball.util.player.PlayerSetupUtility;

public class CyanClass {
    // The explosives the cyan station hands out for a class
    public static List<ItemStack> GetExplosives(KitType Type) {
        return PlayerSetupUtility.GetExplosives(iteminit.CYAN_REMOTE.get(), Type);
    }
}
