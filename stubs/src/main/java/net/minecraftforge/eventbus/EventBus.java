// Stand-in host, not the real game: Forge's event bus: listeners by event type, the type read from the listener as Forge does.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private record Listener(Class<?> eventType, Class<?> filter, Consumer<Event> consumer) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // This accepts a GenericEvent type with no filter, so the listener hears every generic
        // type; Forge's bus rejects that and asks for addGenericListener.
        add(consumer, null);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        add(consumer, genericClassFilter);
    }

    @SuppressWarnings("unchecked")
    private <T extends Event> void add(Consumer<T> consumer, Class<?> filter) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (eventType == TypeResolver.Unknown.class) {
            throw new IllegalStateException("Failed to resolve the event type of " + consumer);
        }
        listeners.add(new Listener(eventType, filter, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            boolean generic = listener.filter == null
                    || event instanceof GenericEvent<?> g && g.getGenericType() == listener.filter;
            if (listener.eventType.isInstance(event) && generic) {
                listener.consumer.accept(event);
            }
        }
        return false;
    }
}
