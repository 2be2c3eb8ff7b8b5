/*
 * Adds the /mcpaintball team commands. The bare literal sends the executing player a packet that
 * opens the team selector. The subcommand team set <team> writes a Teams value and the id from
 * player.m_36316_() into the player's PaintballPlayer capability. When the match already lists the
 * player, they are re-added through AddPlayer. Both handlers return 0 on success; set returns 1
 * after logging any exception.
 */
package org.norsavan.mcpaintball.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.command.EnumArgument;

import org.norsavan.mcpaintball.capability.MatchCapability;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.TeamSelectorOpenS2CPacket;
import org.norsavan.mcpaintball.util.enums.Teams;

public class TeamCommands {

    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("mcpaintball").then(Commands.m_82127_("team")
                .executes((command)->Interact(command))
                .then(Commands.m_82127_("set").then(Commands.m_82129_("team", EnumArgument.enumArgument(Teams.class))
                        .executes(TeamCommands::set)))));

    }

    private static int Interact(CommandContext<CommandSourceStack> context){
        // Sends the packet only to the player who ran the command; nothing on the server changes.
        Networking.sendToPlayer(new TeamSelectorOpenS2CPacket(),context.getSource().m_230896_());
        return 0;
    }

    private static int set(CommandContext<CommandSourceStack> context) {
        try {
            ServerPlayer player = context.getSource().m_230896_();
            // The argument is registered as lowercase team, and it must be read back under that
            // exact name.
            Teams TeamSet = context.getArgument("team", Teams.class);

            PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
            MatchCapability Match = context.getSource().m_81372_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

            // Re-register the player so the match sees the new team
            if (Match.Players.contains(PPlayer)) {
                // Taking the player out first and adding them back after the team change lets
                // AddPlayer see the new team.
                Match.Players.remove(PPlayer);
                PPlayer.PlayerID = player.m_36316_().getId();
                PPlayer.Team = TeamSet;
                Match.AddPlayer(PPlayer);
            }

            // Applied for everyone, so a player not yet in the match still gets the team.
            PPlayer.PlayerID = player.m_36316_().getId();
            PPlayer.Team = TeamSet;

            player.m_213846_(Component.m_237115_("text.mcpaintball.team_update"));

        } catch (Exception e) {
            // Errors such as a missing capability are printed to stderr and turned into result 1.
            System.err.println(e.getCause());
            System.err.println(e.getMessage());
            System.err.println(e.getStackTrace());
            return 1;
        }
        return 0;
    }
}
