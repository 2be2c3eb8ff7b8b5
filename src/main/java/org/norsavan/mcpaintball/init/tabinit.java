/*
 * Defines one creative tab whose icon stack is built from the paintball grenade item.
 */
package org.norsavan.mcpaintball.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class tabinit {
    public static final CreativeModeTab Weapons = new CreativeModeTab("mcpaintball_weapons") {
        @Override
        public ItemStack m_6976_() {
            // Calling get() needs the item registry to be filled first.
            return new ItemStack(iteminit.PAINTBALL_GRENADE.get());
        }
    };
}
