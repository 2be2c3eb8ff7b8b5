// Stand-in host, not the real game: Minecraft's MinecraftServer: one level, its players and its commands.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final ServerLevel overworld;

    public MinecraftServer() {
        this.overworld = new ServerLevel(this);
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public Commands m_129892_() {
        return commands;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }
}
