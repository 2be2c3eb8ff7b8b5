/*
 * Registers the "mcpaintball" command tree. Bare "/mcpaintball" sends the interaction screen
 * packet to the calling player, while "/mcpaintball player setup" reads that player's team and
 * class from their paintball capability, asks PlayerSetupUtility to set them up, and reports the
 * outcome in chat.
 */
package org.norsavan.mcpaintball.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.InteractionScreenOpenS2CPacket;
import org.norsavan.mcpaintball.util.player.PlayerSetupUtility;

public class PlayerSetupCommand {

    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher){

        dispatcher.register(
                Commands.m_82127_("mcpaintball")
                        .executes((command)->Interact(command))
                        .then(Commands.m_82127_("player")
                                .then(Commands.m_82127_("setup").executes((command)->run(command)).build())
                        )
        );

    }

    private static int Interact(CommandContext<CommandSourceStack> context){
        // The packet goes to the player behind the command source, and this command always returns
        // 0.
        Networking.sendToPlayer(new InteractionScreenOpenS2CPacket(),context.getSource().m_230896_());
        return 0;
    }

    private static int run(CommandContext<CommandSourceStack> context){
        try {
            Player player = context.getSource().m_81375_();
            // Throws if the player has no paintball capability; the catch below then prints the
            // error and returns 1.
            PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();

            // Both outcomes return 0, and only an exception gives 1. The messages are translation
            // keys, so their text comes from the language files.
            if(PlayerSetupUtility.SetupPlayer(PPlayer.Team,PPlayer.ClassType,player)){
                player.m_213846_(Component.m_237115_("text.mcpaintball.kit_success"));
            }
            else{
                player.m_213846_(Component.m_237115_("text.mcpaintball.kit_failed"));
            }

            return 0;
        }
        catch(Exception e) {
            System.err.println(e.getCause());
            System.err.println(e.getMessage());
            System.err.println(e.getStackTrace());
            return 1;
        }
    }
}
