/*
 * Adds the /mcpaintball match command tree and runs a match from it. create names the one match
 * held in the match capability and add puts players in. start and end switch each listed player's
 * Enabled flag, and winner announces the result and clears everything. The match record is fetched
 * fresh in every command, and add, start, winner and end first check that the typed name equals
 * the stored one. Each returns 0 on success and 1 when anything inside throws.
 */
package org.norsavan.mcpaintball.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Objects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.world.entity.player.Player;

import org.norsavan.mcpaintball.capability.MatchCapability;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.MatchScreenOpenS2CPacket;
import org.norsavan.mcpaintball.util.enums.Teams;

public class MatchCommands {

    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher) {

        // Brigadier merges literal nodes of the same name, so each register call adds one branch
        // under mcpaintball match instead of replacing the earlier ones. This first one makes the
        // bare command open the match screen.
        dispatcher.register(
                Commands.m_82127_("mcpaintball")
                        .then(Commands.m_82127_("match")
                                .executes((command)->Interact(command)).build()
                        )
        );

        dispatcher.register(Commands.m_82127_("mcpaintball").then(Commands.m_82127_("match")
                .then(Commands.m_82127_("create").then(Commands.m_82129_("name", StringArgumentType.string()
                ).executes(MatchCommands::create)))));

        dispatcher.register(Commands.m_82127_("mcpaintball").then(Commands.m_82127_("match")
                .then(Commands.m_82127_("add")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("name", StringArgumentType.string()
                                ).executes(MatchCommands::add))))));

        dispatcher.register(Commands.m_82127_("mcpaintball").then(Commands.m_82127_("match")
                .then(Commands.m_82127_("start").then(Commands.m_82129_("name", StringArgumentType.string()
                ).executes(MatchCommands::start)))));

        dispatcher.register(Commands.m_82127_("mcpaintball").then(Commands.m_82127_("match")
                .then(Commands.m_82127_("winner").then(Commands.m_82129_("name", StringArgumentType.string()
                ).executes(MatchCommands::winner)))));

        dispatcher.register(Commands.m_82127_("mcpaintball").then(Commands.m_82127_("match")
                .then(Commands.m_82127_("end").then(Commands.m_82129_("name", StringArgumentType.string()
                ).executes(MatchCommands::end)))));
    }

    private static int Interact(CommandContext<CommandSourceStack> context){
        try {
            // The screen-open packet goes to what m_230896_ returns for the source; if that call
            // or the send throws, the error is printed and 1 returned.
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

    private static int end(CommandContext<CommandSourceStack> context) {

        try {
            String name = StringArgumentType.getString(context, "name");

            // The Optional from resolve() is read with get(), so if the object from m_81372_ lacks
            // the match capability, NoSuchElementException is thrown and the catch below turns it
            // into 1.
            MatchCapability Match = context.getSource().m_81372_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

            // A name that does not match is not an error: nothing changes and the command still
            // returns 0.
            if (Objects.equals(Match.Name, name)) {

                Match.Players.forEach(player -> {
                    Player p = context.getSource().m_81372_().m_46003_(player.PlayerID);
                    // The listed entry is disabled before the null check, so players m_46003_
                    // cannot find are still marked off in the match. Their attached capability is
                    // updated only when they are found.
                    player.Enabled = false;
                    // A player who has logged off is skipped
                    if (p == null) return;
                    PaintballPlayer Cap = p.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
                    Cap.Enabled = false;
                });

                // Started is cleared only after every listed player has been handled.
                Match.Started = false;
                context.getSource().m_81375_().m_213846_(Component.m_237115_("text.mcpaintball.match_end"));

            }
        } catch (Exception e) {
            System.err.println(e.getCause());
            System.err.println(e.getMessage());
            System.err.println(e.getStackTrace());
            return 1;
        }

        return 0;
    }

    private static int winner(CommandContext<CommandSourceStack> context) {
        try {
            String name = StringArgumentType.getString(context, "name");
            MatchCapability Match = context.getSource().m_81372_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

            if (Objects.equals(Match.Name, name)) {

                // The winner is taken before the loop and Reset, while the match still holds its
                // data. The message is built from the match_winner text followed by the winning
                // team's translation key.
                Teams Winner = Match.GetWinner();
                Component C = Component.m_237115_("text.mcpaintball.match_winner").m_7220_(Component.m_237115_(Winner.GetTranslationKey()));

                context.getSource().m_81372_().m_7654_().m_6846_().m_243049_(PlayerChatMessage.m_247306_(C.getString()), context.getSource().m_230896_(), ChatType.m_241073_(ChatType.f_130598_, context.getSource()));

                Match.Players.forEach(player -> {
                    Player p = context.getSource().m_81372_().m_46003_(player.PlayerID);
                    if (p == null) return;

                    PaintballPlayer Cap = p.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
                    // reset clears PlayerID too, so the id is put back from the profile right
                    // after. Players who are not found are skipped and keep their old values.
                    Cap.reset();
                    Cap.PlayerID = p.m_36316_().getId();
                });

                // Reset runs after the loop because the loop still walks Match.Players.
                Match.Reset();
            }
        } catch (Exception e) {
            System.err.println(e.getCause());
            System.err.println(e.getMessage());
            System.err.println(e.getStackTrace());
            return 1;
        }
        return 0;
    }

    private static int start(CommandContext<CommandSourceStack> context) {
        try {
            String name = StringArgumentType.getString(context, "name");
            MatchCapability Match = context.getSource().m_81372_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

            if (Objects.equals(Match.Name, name)) {

                Match.Players.forEach(player -> {
                    Player p = context.getSource().m_81372_().m_46003_(player.PlayerID);

                    // As in end, the entry is enabled even when the player is not found, so
                    // anything that reads the match afterwards sees that player as enabled.
                    player.Enabled = true;
                    if (p == null) return;
                    PaintballPlayer Cap = p.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
                    Cap.Enabled = true;
                });

                Match.Started = true;
                context.getSource().m_230896_().m_213846_(Component.m_237115_("text.mcpaintball.match_start"));

            }
        } catch (Exception e) {
            System.err.println(e.getCause());
            System.err.println(e.getMessage());
            System.err.println(e.getStackTrace());
            return 1;
        }

        return 0;
    }

    private static int add(CommandContext<CommandSourceStack> context) {
        try {

            String name = StringArgumentType.getString(context, "name");
            Player player = EntityArgument.m_91474_(context, "player");

            MatchCapability Match = context.getSource().m_81372_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();
            // The player's capability is fetched before the name check, so a player without it
            // makes the command return 1 even when the match name is wrong.
            PaintballPlayer PPlayer = player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();

            if (Objects.equals(Match.Name, name)) {
                // The profile id is stored before AddPlayer because start, end and winner find the
                // player again only through PlayerID.
                PPlayer.PlayerID = player.m_36316_().getId();
                Match.AddPlayer(PPlayer);
                context.getSource().m_230896_().m_213846_(Component.m_237115_("text.mcpaintball.match_player_add_pre").m_7220_(player.m_7755_()).m_7220_(Component.m_237115_("text.mcpaintball.match_player_add_post")));
            }

        } catch (Exception e) {
            System.err.println(e.getCause());
            System.err.println(e.getMessage());
            System.err.println(e.getStackTrace());
            return 1;
        }
        return 0;
    }

    private static int create(CommandContext<CommandSourceStack> context) {

        try {
            String name = StringArgumentType.getString(context, "name");

            MatchCapability Match = context.getSource().m_81372_().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

            // create always replaces the stored match, whatever its name. Reset runs before Name
            // is assigned, so the new name is what remains.
            Match.Reset();

            Match.Name = name;

            context.getSource().m_230896_().m_213846_(Component.m_237115_("text.mcpaintball.match_create"));

        } catch (Exception e) {
            // Unlike the other commands, a failure here returns 1 without printing anything.
            return 1;
        }

        return 0;
    }
}
