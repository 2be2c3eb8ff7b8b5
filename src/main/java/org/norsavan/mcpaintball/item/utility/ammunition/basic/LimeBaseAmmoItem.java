/*
 * A plain item with no behaviour of its own, built from default item properties passed through
 * m_41491_ with tabinit.Weapons.
 */
package org.norsavan.mcpaintball.item.utility.ammunition.basic;

import net.minecraft.world.item.Item;

import org.norsavan.mcpaintball.init.tabinit;

public class LimeBaseAmmoItem extends Item {
    public LimeBaseAmmoItem() {
        super(new Item.Properties().m_41491_(tabinit.Weapons));
    }
}
