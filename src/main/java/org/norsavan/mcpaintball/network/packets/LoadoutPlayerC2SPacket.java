/*
 * An empty client request. The server looks up the sender's stored team and class, passes them to
 * the kit setup, and reports in chat whether the setup succeeded.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.util.player.PlayerSetupUtility;

/**
 * Asks the server for the sender's kit, as /mcpaintball player setup does.
 */
public class LoadoutPlayerC2SPacket {
    public LoadoutPlayerC2SPacket(){

    }

    public LoadoutPlayerC2SPacket(FriendlyByteBuf buffer){

    }

    public void toBytes(FriendlyByteBuf buffer){

    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier){
        ServerPlayer player = supplier.get().getSender();
        PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();

        // The kit depends only on server-side data and not on anything in the message, so a client
        // cannot choose its own team or class this way.
        if(PlayerSetupUtility.SetupPlayer(PPlayer.Team,PPlayer.ClassType,player)){
            // Both replies are translation keys, which the receiving client resolves in its own
            // language.
            player.m_213846_(Component.m_237115_("text.mcpaintball.kit_success"));
        }
        else{
            player.m_213846_(Component.m_237115_("text.mcpaintball.kit_failed"));
        }
        return true;
    }
}
