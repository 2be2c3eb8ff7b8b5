// Stand-in host, not the real game: Minecraft's Component, a piece of chat text.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.network.chat;

public interface Component {
    /** The text as a player reads it, translated. */
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }
}
