// Stand-in host, not the real game: Forge's GenericEvent, an event about one type of thing.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
