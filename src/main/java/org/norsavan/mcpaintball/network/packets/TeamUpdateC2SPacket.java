/*
 * Carries one Teams value from client to server. The handler stores it on the sender's paintball
 * player data, re-adds the sender to the level's match when they were already in it, and answers
 * with a TeamUpdateS2CPacket.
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
import org.norsavan.mcpaintball.util.enums.Teams;

/**
 * Asks the server to set the sender's team; the server sends the team back.
 */
public class TeamUpdateC2SPacket {
    public Teams Team;

    public TeamUpdateC2SPacket(Teams In) {
        this.Team = In;
    }

    public TeamUpdateC2SPacket(FriendlyByteBuf buffer) {
        // Must read exactly what toBytes writes, so the two methods change together.
        this.Team = buffer.m_130066_(Teams.class);
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130068_(this.Team);
    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier) {
        ServerPlayer player = supplier.get().getSender();
        // Optional.get() throws when the capability is missing, so every server player is expected
        // to carry it.
        PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
        MatchCapability Match = player.m_284548_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

        // Re-register the player so the match sees the new team, as the set command does
        boolean InMatch = Match.Players.remove(PPlayer);
        // The id is taken from the game profile before AddPlayer, so a re-added entry carries the
        // sender's current id.
        PPlayer.PlayerID = player.m_36316_().getId();
        PPlayer.Team = this.Team;
        // A sender who was not in the match is not added; only their stored team changes.
        if (InMatch) {
            Match.AddPlayer(PPlayer);
        }

        // Sent after the team is stored, so the client learns the value the server actually kept.
        Networking.sendToPlayer(new TeamUpdateS2CPacket(this.Team), player);
        return true;
    }
}
