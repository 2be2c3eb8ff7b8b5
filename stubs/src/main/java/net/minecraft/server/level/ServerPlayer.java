// Stand-in host, not the real game: Minecraft's ServerPlayer: what it receives goes to the client it is connected to.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private Minecraft client;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    @Override
    public ServerLevel m_9236_() {
        return (ServerLevel) f_19853_;
    }

    public ServerLevel m_284548_() {
        return m_9236_();
    }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, m_284548_(), server);
    }

    @Override
    public void m_213846_(Component message) {
        client.receive(message);
    }

    @Override
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        client.hear(sound);
    }

    public Minecraft getClient() {
        return client;
    }

    public void setClient(Minecraft client) {
        this.client = client;
    }
}
