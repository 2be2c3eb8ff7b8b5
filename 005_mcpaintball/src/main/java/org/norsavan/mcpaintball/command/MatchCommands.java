package org.norsavan.mcpaintball.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.MatchScreenOpenS2CPacket;

public class MatchCommands {

    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher){

        dispatcher.register(
                Commands.m_82127_("mcpaintball")
                        .then(Commands.m_82127_("match")
                                .executes((command)->Interact(command)).build()
                        )
        );

    }

    private static int Interact(CommandContext<CommandSourceStack> context){
        try {
            Networking.sendToPlayer(new MatchScreenOpenS2CPacket(),context.getSource().m_230896_());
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
