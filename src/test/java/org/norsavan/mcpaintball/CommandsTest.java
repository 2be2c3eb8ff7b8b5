/*
 * Drives the /mcpaintball commands through a host with Alice, Bob and Carol, then checks the
 * player capability, the level's match capability and each client's chat. It covers team and class
 * changes, creating and filling a match, starting, ending and scoring it, and that a name other
 * than the current match changes nothing. It also covers kit setup, the screen openers, the winner
 * rule, and NBT round trips of player and match data.
 */
package org.norsavan.mcpaintball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Objects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.standin.Host;

import org.junit.jupiter.api.Test;
import org.norsavan.mcpaintball.capability.MatchCapability;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.screen.ClassSelectorScreen;
import org.norsavan.mcpaintball.screen.InteractionScreen;
import org.norsavan.mcpaintball.screen.MatchScreen;
import org.norsavan.mcpaintball.screen.TeamSelectorScreen;
import org.norsavan.mcpaintball.util.enums.KitType;
import org.norsavan.mcpaintball.util.enums.Teams;

class CommandsTest {
    /**
     * JUnit Jupiter makes a new test-class instance for each test method by default, so every test
     * gets its own freshly started host.
     */
    private final Host host = Host.start(MCPaintball.class, "Alice", "Bob", "Carol");

    /**
     * Returns the live capability object, so assertions see what commands changed, and tests can
     * set fields such as Points directly.
     */
    private PaintballPlayer Cap(String name) {
        return host.player(name).getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
    }

    /**
     * The match is one capability on the level, so there is a single current match; creating
     * another replaces it.
     */
    private MatchCapability Match() {
        return host.level().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();
    }

    /**
     * Chat lines are in arrival order; many tests read only the last one, at size() - 1.
     */
    private List<String> Chat(String name) {
        return host.client(name).chat;
    }

    /** Alice (red) and Bob (blue) in the match "Arena". */
    private void RedAndBlueInArena() {
        // Both teams are set before the match exists, so Alice's chat afterwards holds exactly
        // four lines, and her next message lands at index 4.
        host.command("Alice", "/mcpaintball team set RED");
        host.command("Bob", "/mcpaintball team set BLUE");
        host.command("Alice", "/mcpaintball match create Arena");
        host.command("Alice", "/mcpaintball match add Alice Arena");
        host.command("Alice", "/mcpaintball match add Bob Arena");
    }

    @Test
    void teamSetChangesThePlayersTeamAlsoInsideTheMatch() {
        RedAndBlueInArena();
        // The team confirmation is the fixed text "Team updated: " with nothing after the colon.
        assertEquals(List.of("Team updated: ", "Match created", "Added Alice to the match", "Added Bob to the match"), Chat("Alice"));

        host.command("Alice", "/mcpaintball team set \"GREEN\"");
        // The asserted state depends only on the last set: Alice ends as LIME, and Bob's team is
        // untouched.
        host.command("Alice", "/mcpaintball team set LIME");

        assertEquals(Teams.LIME, Cap("Alice").Team);
        assertEquals(Teams.BLUE, Cap("Bob").Team);
        assertEquals("Team updated: ", Chat("Alice").get(Chat("Alice").size() - 1));
        // Re-registered: once in the match, after Bob, with the new team
        assertEquals(List.of(Cap("Bob"), Cap("Alice")), Match().Players);
    }

    @Test
    void classSetChangesThePlayersClassAlsoInsideTheMatch() {
        RedAndBlueInArena();

        // Bob's uppercase MEDICAL is accepted. Alice's lowercase heavy is rejected with a message
        // starting "Invalid enum value", so she keeps STANDARD, the starting class.
        host.command("Bob", "/mcpaintball class set MEDICAL");
        host.command("Alice", "/mcpaintball class set heavy");

        assertEquals(KitType.MEDICAL, Cap("Bob").ClassType);
        assertEquals(KitType.STANDARD, Cap("Alice").ClassType);
        // Bob gets no "Added" lines: those go to the player who ran the command, not to the player
        // added.
        assertEquals(List.of("Team updated: ", "Class updated: "), Chat("Bob"));
        assertEquals(List.of(Cap("Alice"), Cap("Bob")), Match().Players);
        assertTrue(Chat("Alice").get(Chat("Alice").size() - 1).startsWith("Invalid enum value"));
    }

    @Test
    void matchCreateStartsAnEmptyMatchOfThatName() {
        RedAndBlueInArena();

        // Carol, who is in no match, can create one; the new name replaces Arena and the player
        // list starts empty.
        host.command("Carol", "/mcpaintball match create \"Big Arena\"");

        assertEquals("Big Arena", Match().Name);
        assertTrue(Match().Players.isEmpty());
        assertEquals(List.of("Match created"), Chat("Carol"));
    }

    @Test
    void matchAddPutsTheNamedPlayerInTheMatch() {
        host.command("Alice", "/mcpaintball match create Arena");
        host.command("Alice", "/mcpaintball match add Carol Arena");
        host.command("Alice", "/mcpaintball match add Carol Arena");
        // Adding Carol a second time still confirms to Alice but leaves a single entry for her.
        host.command("Alice", "/mcpaintball match add Nobody Arena");
        // From the server's console, which has no player
        host.server.m_129892_().m_230957_(new CommandSourceStack(null, host.level(), host.server), "/mcpaintball match add Bob Arena");

        // Once, however often she is added
        assertEquals(List.of(Cap("Carol"), Cap("Bob")), Match().Players);
        // An unknown name: the command stops there, and tells no one
        assertEquals(List.of("Match created", "Added Carol to the match", "Added Carol to the match"), Chat("Alice"));
        // The added player herself is never told.
        assertTrue(Chat("Carol").isEmpty());
    }

    @Test
    void matchStartAndEndEnableThenDisableEveryPlayerOfTheMatch() {
        RedAndBlueInArena();
        // Carol has a team but was never added to Arena, so starting it must leave her disabled.
        host.command("Carol", "/mcpaintball team set PINK");

        // Bob starts the match and Alice ends it; each confirmation goes only to whoever ran the
        // command.
        host.command("Bob", "/mcpaintball match start Arena");
        assertTrue(Match().Started && Cap("Alice").Enabled && Cap("Bob").Enabled);
        assertFalse(Cap("Carol").Enabled);
        assertEquals("Match started", Chat("Bob").get(Chat("Bob").size() - 1));

        host.command("Alice", "/mcpaintball match end Arena");
        assertFalse(Match().Started || Cap("Alice").Enabled || Cap("Bob").Enabled);
        assertEquals("Match ended", Chat("Alice").get(Chat("Alice").size() - 1));
    }

    @Test
    void aPlayerWhoLeftTheLevelIsSkippedByStartEndAndWinner() {
        RedAndBlueInArena();
        host.command("Alice", "/mcpaintball match add Carol Arena");
        // Bob stays in the match list but is gone from the level; start, end and winner must still
        // work for Alice and Carol.
        host.level().removeEntity(host.player("Bob"));

        host.command("Alice", "/mcpaintball match start Arena");
        assertTrue(Match().Started && Cap("Alice").Enabled && Cap("Carol").Enabled);
        host.command("Alice", "/mcpaintball match end Arena");
        assertFalse(Match().Started || Cap("Alice").Enabled || Cap("Carol").Enabled);
        // Index 4 is "Added Carol to the match", so start and end confirmations follow at 5 and 6.
        assertEquals(List.of("Match started", "Match ended"), Chat("Alice").subList(5, 7));

        // The winner command resets these points to 0 and empties the match, even with a match
        // player missing from the level.
        Cap("Carol").Points = 2;
        host.command("Alice", "/mcpaintball match winner Arena");
        assertEquals(0, Cap("Carol").Points);
        assertTrue(Match().Players.isEmpty());
    }

    @Test
    void matchWinnerTellsEveryoneTheTopTeamThenResetsPlayersAndMatch() {
        RedAndBlueInArena();
        // A teamless player in the match counts for no team
        host.command("Alice", "/mcpaintball match add Carol Arena");
        // Dave joins after setup and is never added, yet he still receives the winner broadcast.
        host.join("Dave");
        // The totals are RED 1 and BLUE 3, so BLUE wins; Carol, who has no team, adds 0.
        Cap("Alice").Points = 1;
        Cap("Bob").Points = 3;

        host.command("Alice", "/mcpaintball match winner Arena");

        for (String name : List.of("Alice", "Bob", "Carol", "Dave")) {
            // Every client's last line is the same broadcast, prefixed with the sender's name in
            // angle brackets and naming the team as Blue.
            assertEquals("<Alice> Winner: Blue", Chat(name).get(Chat(name).size() - 1), name);
        }
        // Each match player is reset: team back to NONE, 0 points, and a PlayerID equal to the id
        // from the entity's m_36316_.
        for (String name : List.of("Alice", "Bob", "Carol")) {
            assertEquals(Teams.NONE, Cap(name).Team);
            assertEquals(0, Cap(name).Points);
            assertEquals(host.player(name).m_36316_().getId(), Cap(name).PlayerID);
        }
        // The match is reset too, to an empty name and no players.
        assertEquals("", Match().Name);
        assertTrue(Match().Players.isEmpty());
    }

    @Test
    void aMatchNameThatIsNotTheCurrentMatchChangesNothing() {
        RedAndBlueInArena();
        Cap("Bob").Points = 2;

        // Add, start and winner given the name Other all do nothing, because it is not the current
        // match's name, and they send no chat to anyone.
        host.command("Carol", "/mcpaintball match add Carol Other");
        host.command("Alice", "/mcpaintball match start Other");
        host.command("Alice", "/mcpaintball match winner Other");

        assertEquals(List.of(Cap("Alice"), Cap("Bob")), Match().Players);
        assertFalse(Match().Started || Cap("Alice").Enabled);
        assertEquals(2, Cap("Bob").Points);
        assertEquals("Arena", Match().Name);
        assertEquals(List.of("Team updated: "), Chat("Bob"));
        assertEquals(List.of(), Chat("Carol"));

        // Once started under its real name, the match is not ended by end Other.
        host.command("Alice", "/mcpaintball match start Arena");
        host.command("Alice", "/mcpaintball match end Other");
        assertTrue(Match().Started && Cap("Bob").Enabled);
    }

    @Test
    void getWinnerGivesTheTeamWithMostPointsAndTiesToTheFirstTeam() {
        // A bare MatchCapability outside any level; after Reset every team is at 0, and that tie
        // goes to RED.
        MatchCapability Match = new MatchCapability();
        Match.Reset();
        assertEquals(Teams.RED, Match.GetWinner());

        // The totals are PURPLE 2, CYAN 1 + 1 = 2 and NONE 9; NONE is counted like any team and
        // wins outright.
        Match.AddPlayer(Player(Teams.PURPLE, 2));
        Match.AddPlayer(Player(Teams.CYAN, 1));
        Match.AddPlayer(Player(Teams.CYAN, 1));
        Match.AddPlayer(Player(Teams.NONE, 9));
        assertEquals(Teams.NONE, Match.GetWinner());

        // An int argument picks List.remove(int), so this drops the NONE player by position, not
        // by equality.
        Match.Players.remove(3);
        // With the NONE player gone, PURPLE and CYAN tie at 2 and PURPLE wins. GREEN at 2 then
        // wins that tie, so ties follow a fixed order with GREEN before PURPLE and PURPLE before
        // CYAN.
        assertEquals(Teams.PURPLE, Match.GetWinner());

        Match.AddPlayer(Player(Teams.GREEN, 2));
        assertEquals(Teams.GREEN, Match.GetWinner());
    }

    /**
     * Builds a capability attached to no entity, so PlayerID stays unset.
     */
    private static PaintballPlayer Player(Teams Team, int Points) {
        PaintballPlayer player = new PaintballPlayer();
        player.Team = Team;
        player.Points = Points;
        return player;
    }

    @Test
    void playerSetupGivesTheKitOfTeamAndClassOrNothingWithoutATeam() {
        // Alice should get MAGENTA gear with shell ammo, the MEDICAL entry. Bob has no team, and
        // CYAN has no kit case, so both of them get nothing.
        host.command("Alice", "/mcpaintball team set MAGENTA");
        host.command("Alice", "/mcpaintball class set MEDICAL");
        host.command("Carol", "/mcpaintball team set CYAN");

        for (String name : List.of("Alice", "Bob", "Carol")) {
            host.command(name, "/mcpaintball player setup");
        }

        assertEquals(List.of(iteminit.MAGENTA_CHESTPLATE.get(), iteminit.MAGENTA_BOOTS.get(), iteminit.MAGENTA_SHELL_AMMO.get()), Items("Alice"));
        // Slot 2 holds the ammo, one stack of 64 after the chestplate and boots.
        assertEquals(64, host.player("Alice").m_150109_().f_35974_.get(2).m_41613_());
        // Index 2 comes after the team and class confirmations.
        assertEquals("You received your kit", Chat("Alice").get(2));
        for (String name : List.of("Bob", "Carol")) {
            assertTrue(Items(name).isEmpty());
            assertEquals("There is no kit for your team", Chat(name).get(Chat(name).size() - 1));
        }
    }

    /**
     * Lists the items of the non-empty stacks in the inventory's f_35974_, in slot order, so the
     * assertion checks both which items there are and their order.
     */
    private List<Object> Items(String name) {
        return host.player(name).m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).map(ItemStack::m_41720_).map(Objects::requireNonNull).map(Object.class::cast).toList();
    }

    @Test
    void theOpenersOpenTheirScreenAtThatPlayersClient() {
        // Each bare subcommand, and bare /mcpaintball, opens its screen on the client of the
        // player who ran it.
        host.command("Alice", "/mcpaintball match");
        assertInstanceOf(MatchScreen.class, host.client("Alice").f_91080_);
        host.command("Alice", "/mcpaintball class");
        assertInstanceOf(ClassSelectorScreen.class, host.client("Alice").f_91080_);
        host.command("Alice", "/mcpaintball team");
        assertInstanceOf(TeamSelectorScreen.class, host.client("Alice").f_91080_);
        host.command("Bob", "/mcpaintball");
        assertInstanceOf(InteractionScreen.class, host.client("Bob").f_91080_);

        // Carol ran nothing, and Bob's command leaves Alice's last screen in place, so screens
        // open only for the caller.
        assertNull(host.client("Carol").f_91080_);
        assertInstanceOf(TeamSelectorScreen.class, host.client("Alice").f_91080_);
    }

    @Test
    void playerAndMatchDataSurviveASaveAndLoad() {
        // Every player field set here must come back equal after serializeNBT on one provider and
        // deserializeNBT on a new one.
        PaintballPlayerProvider Saved = new PaintballPlayerProvider();
        PaintballPlayer Player = Saved.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
        Player.Team = Teams.LIGHT_BLUE;
        Player.ClassType = KitType.HEAVY;
        Player.Points = 7;
        Player.Enabled = true;
        Player.PlayerID = host.player("Bob").m_36316_().getId();

        PaintballPlayerProvider Loaded = new PaintballPlayerProvider();
        Loaded.deserializeNBT(Saved.serializeNBT());
        PaintballPlayer Read = Loaded.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
        assertEquals(List.of(Teams.LIGHT_BLUE, KitType.HEAVY, 7, true, Player.PlayerID), List.of(Read.Team, Read.ClassType, Read.Points, Read.Enabled, Read.PlayerID));

        MatchCapabilityProvider SavedMatch = new MatchCapabilityProvider();
        MatchCapability Match = SavedMatch.getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();
        Match.Name = "Arena";
        Match.Started = true;
        Match.AddPlayer(Player);
        // A default PaintballPlayer shows that team NONE and a null PlayerID survive the save, and
        // that players keep their order.
        Match.AddPlayer(new PaintballPlayer());
        CompoundTag Tag = SavedMatch.serializeNBT();

        MatchCapabilityProvider LoadedMatch = new MatchCapabilityProvider();
        LoadedMatch.deserializeNBT(Tag);
        MatchCapability ReadMatch = LoadedMatch.getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();
        assertEquals("Arena", ReadMatch.Name);
        assertTrue(ReadMatch.Started);
        assertEquals(2, ReadMatch.Players.size());
        assertEquals(7, ReadMatch.Players.get(0).Points);
        assertEquals(Player.PlayerID, ReadMatch.Players.get(0).PlayerID);
        assertEquals(Teams.NONE, ReadMatch.Players.get(1).Team);
        assertNull(ReadMatch.Players.get(1).PlayerID);
    }
}
