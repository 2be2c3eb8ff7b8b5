// Stand-in host, not the real game: Minecraft's CreativeModeTab.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.item;

import java.util.Collection;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    public abstract ItemStack m_6976_();

    /** What the tab lists: every registered item whose properties name this tab. */
    public Collection<ItemStack> m_260957_() {
        return ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.tab == this).map(ItemStack::new).toList();
    }
}
