/*
 * Writes the total as one four-byte int. The client handler overwrites its stored value with it,
 * so each message carries the full total rather than a change.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.client.ClientPlayerTeamData;

/**
 * Carries the player's point total to the client's HUD.
 */
public class TeamPointS2CPacket {
    public int Points;

    public TeamPointS2CPacket(int points){
        this.Points = points;
    }

    public TeamPointS2CPacket(FriendlyByteBuf buffer){
        // Reads the same four bytes that toBytes writes.
        this.Points = buffer.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer){
        buffer.writeInt(this.Points);
    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier){
        // Runs on the client main thread and replaces any earlier total.
        ClientPlayerTeamData.SetPoints(this.Points);
        return true;
    }
}
