package org.norsavan.mcpaintball.util;

import net.minecraft.world.item.ArmorMaterial;

/**
 * The armour material of each team's paintball set.
 */
public enum PaintballArmor implements ArmorMaterial {
    Red, Blue, Green, Light_Blue, Lime, Magenta, Pink, Purple
}
