/*
 * Carries one KitType from client to server. The handler applies it to the sender's paintball
 * player data, puts the sender back into the level's match if they were in it, and echoes the
 * class back in a ClassUpdateS2CPacket.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.capability.MatchCapability;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.util.enums.KitType;

/**
 * Asks the server to set the sender's class; the server sends the class back.
 */
public class ClassUpdateC2SPacket {
    public KitType Type;

    public ClassUpdateC2SPacket(KitType In) {
        this.Type = In;
    }

    public ClassUpdateC2SPacket(FriendlyByteBuf buffer) {
        // Must read exactly what toBytes writes, so the two methods change together.
        this.Type = buffer.m_130066_(KitType.class);
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130068_(this.Type);
    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier) {
        ServerPlayer player = supplier.get().getSender();
        // Optional.get() throws when the capability is absent, so the handler needs every server
        // player to carry it.
        PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
        // The match is looked up on the sender's current level, not on a global object.
        MatchCapability Match = player.m_284548_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

        // Re-register the player so the match sees the new class, as the set command does
        boolean InMatch = Match.Players.remove(PPlayer);
        // The id is refreshed from the game profile before any re-add, so the stored entry matches
        // the sender.
        PPlayer.PlayerID = player.m_36316_().getId();
        PPlayer.ClassType = this.Type;
        // Only a player who was already in the match is added back. Anyone else just keeps the new
        // class on their own data.
        if (InMatch) {
            Match.AddPlayer(PPlayer);
        }

        // Sent after the state change, so the client receives the class the server actually
        // stored.
        Networking.sendToPlayer(new ClassUpdateS2CPacket(this.Type), player);
        return true;
    }
}
