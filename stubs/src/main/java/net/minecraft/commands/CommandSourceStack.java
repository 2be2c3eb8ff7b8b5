// Stand-in host, not the real game: Minecraft's CommandSourceStack: who runs a command, and where.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final ServerLevel level;
    private final MinecraftServer server;

    public CommandSourceStack(ServerPlayer player, ServerLevel level, MinecraftServer server) {
        this.player = player;
        this.level = level;
        this.server = server;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public ServerPlayer m_230896_() {
        return player;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public Component m_81357_() {
        return player == null ? Component.m_237113_("Server") : player.m_7755_();
    }

    /**
     * With no player, the failure is dropped here, unlike the game, where a source with no player
     * still passes it to its output, such as the server log.
     */
    public void m_81352_(Component message) {
        if (player != null) {
            player.m_213846_(Component.m_237113_("").m_7220_(message).m_130940_(ChatFormatting.RED));
        }
    }
}
