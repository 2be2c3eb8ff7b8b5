/*
 * Carries no data from server to client, and receiving it opens the class selector screen.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.screen.ClassSelectorScreen;

public class ClassSelectorOpenS2CPacket {
    public ClassSelectorOpenS2CPacket(){

    }

    public ClassSelectorOpenS2CPacket(FriendlyByteBuf buffer){

    }
    public void toBytes(FriendlyByteBuf buffer){

    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier){
            // Runs on the client: builds a new ClassSelectorScreen, hands it to the Minecraft
            // instance, then returns true.
            Minecraft.m_91087_().m_91152_(new ClassSelectorScreen(Minecraft.m_91087_()));
        return true;
    }
}
