// Stand-in host, not the real game: Minecraft's PlayerChatMessage.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.network.chat;

public class PlayerChatMessage {
    private final String text;

    private PlayerChatMessage(String text) {
        this.text = text;
    }

    public static PlayerChatMessage m_247306_(String text) {
        return new PlayerChatMessage(text);
    }

    public Component decoratedContent() {
        return Component.m_237113_(text);
    }
}
