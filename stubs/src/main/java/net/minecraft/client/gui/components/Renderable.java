// Stand-in host, not the real game: Minecraft's Renderable.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
