// Stand-in host, not the real game: Forge's SimpleChannel: each message crosses as bytes (its encoder, then its decoder) and is handled on the other side.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> byType = new HashMap<>();
    private final Map<Integer, MessageBuilder<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, index, direction);
    }

    private void add(MessageBuilder<?> message) {
        if (byType.containsKey(message.type) || byIndex.containsKey(message.index)) {
            throw new IllegalStateException("Message " + message.type.getName() + " or index " + message.index + " registered twice on " + name);
        }
        byType.put(message.type, message);
        byIndex.put(message.index, message);
    }

    /** Sent by the client of Minecraft.m_91087_(), from the player at that client. */
    public <M> void sendToServer(M message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().getConnection(), null);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        deliver(message, NetworkDirection.PLAY_TO_CLIENT, null, target.getPlayer().getClient());
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender, Minecraft client) {
        MessageBuilder<M> sent = (MessageBuilder<M>) byType.get(message.getClass());
        if (sent == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        }
        if (sent.direction != direction) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " is registered for " + sent.direction + ", sent " + direction);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.m_130130_(sent.index);
        sent.encoder.accept(message, buffer);

        // The other side reads the bytes back
        MessageBuilder<Object> received = (MessageBuilder<Object>) byIndex.get(buffer.m_130242_());
        Object decoded = received.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        Runnable handle = () -> received.consumer.accept(decoded, () -> context);
        // A message sent to the server has no client here, so its handler runs at once on the
        // thread that called sendToServer, before sendToServer returns, whereas Forge's
        // consumerMainThread queues it to run later on the server's main thread.
        if (client != null) {
            client.act(handle);
        } else {
            handle.run();
        }
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int index;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int index, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.index = index;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            channel.add(this);
        }
    }
}
