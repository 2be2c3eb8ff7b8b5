// Stand-in host, not the real game: Forge's IEventBus.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    /** Runs every listener of this event's type; true when it was cancelled (never, here). */
    boolean post(Event event);
}
