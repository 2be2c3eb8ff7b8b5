// Stand-in host, not the real game: Forge's ForgeGui, the HUD that draws the registered overlays.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.client.gui.overlay;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    /** The overlays the mods registered, by id, in drawing order. */
    public static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();

    public ForgeGui(Minecraft minecraft) {
        super(minecraft);
    }
}
