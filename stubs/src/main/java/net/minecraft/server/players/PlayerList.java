// Stand-in host, not the real game: Minecraft's PlayerList.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public ServerPlayer m_11255_(String name) {
        return players.stream().filter(player -> player.m_36316_().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /** Every player on the server receives the chat line. */
    public void m_243049_(PlayerChatMessage message, ServerPlayer sender, ChatType.Bound boundChatType) {
        Component line = boundChatType.decorate(message.decoratedContent());
        players.forEach(player -> player.m_213846_(line));
    }
}
