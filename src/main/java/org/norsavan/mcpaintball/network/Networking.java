/*
 * Sets up the mod's single network channel and registers eleven messages on it: four
 * client-to-server requests and seven server-to-client updates. register() must run before any
 * message is sent. Its order fixes each message's numeric id, so both sides have to register the
 * same list in the same order. Each message type supplies a buffer constructor, a toBytes writer
 * and a handler that Forge runs on the main thread. sendToPlayer and SendToServer only wrap the
 * channel's send calls.
 */
package org.norsavan.mcpaintball.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.norsavan.mcpaintball.MCPaintball;
import org.norsavan.mcpaintball.network.packets.ClassSelectorOpenS2CPacket;
import org.norsavan.mcpaintball.network.packets.ClassUpdateC2SPacket;
import org.norsavan.mcpaintball.network.packets.ClassUpdateS2CPacket;
import org.norsavan.mcpaintball.network.packets.InteractionScreenOpenS2CPacket;
import org.norsavan.mcpaintball.network.packets.LoadoutPlayerC2SPacket;
import org.norsavan.mcpaintball.network.packets.MatchInteractionC2SPacket;
import org.norsavan.mcpaintball.network.packets.MatchScreenOpenS2CPacket;
import org.norsavan.mcpaintball.network.packets.TeamPointS2CPacket;
import org.norsavan.mcpaintball.network.packets.TeamSelectorOpenS2CPacket;
import org.norsavan.mcpaintball.network.packets.TeamUpdateC2SPacket;
import org.norsavan.mcpaintball.network.packets.TeamUpdateS2CPacket;

public class Networking {
    /**
     * A peer is accepted only when its version string equals this one exactly, so clients and
     * servers carrying different values cannot connect.
     */
    private static final String PROTOCOL_VERSION = "1";

    /**
     * The channel is named MODID:main, and the same string serves as both the version offered and
     * the version accepted on each side.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(MCPaintball.MODID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Counter that hands out message ids. Each registration takes the current value and then bumps
     * it, so the ids run from 0 to 10 in the order below.
     */
    private static int PacketId = 0;

    public static void register() {
        // ClassUpdateC2SPacket gets id 0 and TeamUpdateC2SPacket gets id 1. Inserting a
        // registration anywhere shifts the id of every message after it.
        INSTANCE.messageBuilder(ClassUpdateC2SPacket.class, PacketId++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(ClassUpdateC2SPacket::new).encoder(ClassUpdateC2SPacket::toBytes).consumerMainThread(ClassUpdateC2SPacket::HandlePacket).add();

        INSTANCE.messageBuilder(TeamUpdateC2SPacket.class, PacketId++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(TeamUpdateC2SPacket::new).encoder(TeamUpdateC2SPacket::toBytes).consumerMainThread(TeamUpdateC2SPacket::HandlePacket).add();

        INSTANCE.messageBuilder(LoadoutPlayerC2SPacket.class, PacketId++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(LoadoutPlayerC2SPacket::new).encoder(LoadoutPlayerC2SPacket::toBytes).consumerMainThread(LoadoutPlayerC2SPacket::HandlePacket).add();

        INSTANCE.messageBuilder(MatchInteractionC2SPacket.class, PacketId++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(MatchInteractionC2SPacket::new).encoder(MatchInteractionC2SPacket::toBytes).consumerMainThread(MatchInteractionC2SPacket::HandlePacket).add();

        // From here on, the direction is PLAY_TO_CLIENT. These messages are accepted only when
        // sent by the server, and their handlers work on client-side state.
        INSTANCE.messageBuilder(ClassUpdateS2CPacket.class, PacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ClassUpdateS2CPacket::new).encoder(ClassUpdateS2CPacket::toBytes).consumerMainThread(ClassUpdateS2CPacket::handlePacket).add();

        INSTANCE.messageBuilder(TeamUpdateS2CPacket.class, PacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(TeamUpdateS2CPacket::new).encoder(TeamUpdateS2CPacket::toBytes).consumerMainThread(TeamUpdateS2CPacket::handlePacket).add();

        INSTANCE.messageBuilder(TeamPointS2CPacket.class, PacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(TeamPointS2CPacket::new).encoder(TeamPointS2CPacket::toBytes).consumerMainThread(TeamPointS2CPacket::HandlePacket).add();

        INSTANCE.messageBuilder(ClassSelectorOpenS2CPacket.class, PacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ClassSelectorOpenS2CPacket::new).encoder(ClassSelectorOpenS2CPacket::toBytes).consumerMainThread(ClassSelectorOpenS2CPacket::HandlePacket).add();

        INSTANCE.messageBuilder(TeamSelectorOpenS2CPacket.class, PacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(TeamSelectorOpenS2CPacket::new).encoder(TeamSelectorOpenS2CPacket::toBytes).consumerMainThread(TeamSelectorOpenS2CPacket::HandlePacket).add();

        INSTANCE.messageBuilder(MatchScreenOpenS2CPacket.class, PacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(MatchScreenOpenS2CPacket::new).encoder(MatchScreenOpenS2CPacket::toBytes).consumerMainThread(MatchScreenOpenS2CPacket::HandlePacket).add();

        INSTANCE.messageBuilder(InteractionScreenOpenS2CPacket.class, PacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(InteractionScreenOpenS2CPacket::new).encoder(InteractionScreenOpenS2CPacket::toBytes).consumerMainThread(InteractionScreenOpenS2CPacket::HandlePacket).add();
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // Targets only the connection of the given player.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static <MSG> void SendToServer(MSG message) {
        // Used from client code; the message goes to the server that this client is connected to.
        INSTANCE.sendToServer(message);
    }
}
