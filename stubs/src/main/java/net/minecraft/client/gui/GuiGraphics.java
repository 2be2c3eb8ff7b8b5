// Stand-in host, not the real game: Minecraft's GuiGraphics: keeps the text drawn, in order.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Text(String text, int x, int y, int colour) {
    }

    public final List<Text> drawn = new ArrayList<>();

    public int m_280488_(Font font, String text, int x, int y, int colour) {
        drawn.add(new Text(text, x, y, colour));
        return x + 6 * text.length();
    }

    public void m_280430_(Font font, Component text, int centreX, int y, int colour) {
        drawn.add(new Text(text.getString(), centreX, y, colour));
    }

    public List<String> texts() {
        return drawn.stream().map(Text::text).toList();
    }
}
