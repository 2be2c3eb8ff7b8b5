/*
 * Carries no data from server to client, and receiving it opens the match screen.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.screen.MatchScreen;

public class MatchScreenOpenS2CPacket {
    public MatchScreenOpenS2CPacket(){

    }

    public MatchScreenOpenS2CPacket(FriendlyByteBuf buffer){

    }

    public void toBytes(FriendlyByteBuf buffer){

    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier){

        // With no fields, the buffer is never written or read; the handler only builds a
        // MatchScreen and hands it to the client.
        Minecraft.m_91087_().m_91152_(new MatchScreen(Minecraft.m_91087_()));

        return true;
    }
}
