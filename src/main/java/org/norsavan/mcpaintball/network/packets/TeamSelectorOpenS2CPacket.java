/*
 * Carries no data from server to client, and receiving it opens the team selector screen.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.screen.TeamSelectorScreen;

public class TeamSelectorOpenS2CPacket {
    public TeamSelectorOpenS2CPacket(){

    }

    public TeamSelectorOpenS2CPacket(FriendlyByteBuf buffer){

    }
    public void toBytes(FriendlyByteBuf buffer){

    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier){

            // The handler builds a new TeamSelectorScreen, hands it to the client Minecraft
            // instance, then always returns true.
            Minecraft.m_91087_().m_91152_(new TeamSelectorScreen(Minecraft.m_91087_()));

        return true;
    }
}
