/*
 * Exercises the mod through Host, which starts a game for the named players and lets each one type
 * commands, press screen buttons by their label, render text and read chat. Each test starts its
 * own Host, but ClientPlayerTeamData is called through static methods, so tests that check it set
 * it up themselves. The helpers read the server-side player and level capabilities, so button
 * presses can be checked against server state. Most tests follow the same steps: type a command to
 * open a screen, press a button, then compare server data, client data and the last chat line.
 */
package org.norsavan.mcpaintball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.standin.Host;

import org.junit.jupiter.api.Test;
import org.norsavan.mcpaintball.capability.MatchCapability;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.client.ClientPlayerTeamData;
import org.norsavan.mcpaintball.client.TeamClassOverlay;
import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.ClassUpdateC2SPacket;
import org.norsavan.mcpaintball.network.packets.MatchInteractionC2SPacket;
import org.norsavan.mcpaintball.network.packets.TeamPointS2CPacket;
import org.norsavan.mcpaintball.network.packets.TeamUpdateC2SPacket;
import org.norsavan.mcpaintball.network.packets.TeamUpdateS2CPacket;
import org.norsavan.mcpaintball.screen.ClassSelectorScreen;
import org.norsavan.mcpaintball.screen.InteractionScreen;
import org.norsavan.mcpaintball.screen.MatchScreen;
import org.norsavan.mcpaintball.screen.TeamSelectorScreen;
import org.norsavan.mcpaintball.util.enums.InteractionType;
import org.norsavan.mcpaintball.util.enums.KitType;
import org.norsavan.mcpaintball.util.enums.Teams;

class ScreensTest {

    /**
     * Optional.get throws NoSuchElementException if the player lacks the capability, which fails
     * the test at once instead of passing a null on.
     */
    private static PaintballPlayer data(Host host, String name) {
        return host.player(name).getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
    }

    /**
     * The match state lives on the level, not on a player, so every player's button presses act on
     * this one MatchCapability.
     */
    private static MatchCapability match(Host host) {
        return host.level().getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();
    }

    private static List<Item> items(ServerPlayer player) {
        // Stacks for which m_41619_ is true are dropped, and each remaining stack is mapped to its
        // item in slot order; the kit check below depends on that order.
        return player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList();
    }

    private static String lastChat(Minecraft client) {
        // Throws IndexOutOfBoundsException when the client has no chat lines yet, so callers use
        // it only after something has been sent.
        return client.chat.get(client.chat.size() - 1);
    }

    /** The interaction screen opens the other screens, and Setup hands out the kit. */
    @Test
    void interactionScreenOpensTheOthersAndSetupGivesTheKit() {
        // The names become both server players and clients; Bob is only there to show that the
        // screens and kit go to the sender alone.
        Host host = Host.start(MCPaintball.class, "Alice", "Bob");
        Minecraft alice = host.client("Alice");

        // Each press closes or replaces the screen, so the menu is reopened by command before
        // every button.
        host.command("Alice", "/mcpaintball");
        assertInstanceOf(InteractionScreen.class, alice.f_91080_);
        assertNull(host.client("Bob").f_91080_);
        assertTrue(alice.render().texts().containsAll(List.of("McPaintball", "Match", "Class", "Team", "Setup")));

        alice.press("Match");
        assertInstanceOf(MatchScreen.class, alice.f_91080_);
        host.command("Alice", "/mcpaintball");
        alice.press("Class");
        assertInstanceOf(ClassSelectorScreen.class, alice.f_91080_);
        host.command("Alice", "/mcpaintball");
        alice.press("Team");
        assertInstanceOf(TeamSelectorScreen.class, alice.f_91080_);

        host.command("Alice", "/mcpaintball");
        alice.press("Setup");
        // Alice has no team yet, so Setup sends this message, gives nothing and still closes the
        // screen (checked at 84).
        assertEquals("There is no kit for your team", lastChat(alice));
        assertTrue(items(host.player("Alice")).isEmpty());
        assertNull(alice.f_91080_);

        host.command("Alice", "/mcpaintball team set RED");
        host.command("Alice", "/mcpaintball");
        alice.press("Setup");
        assertEquals("You received your kit", lastChat(alice));
        // After picking Red the kit arrives in a fixed order, chestplate, boots, then base ammo,
        // matching inventory slot order.
        assertEquals(List.of(iteminit.RED_CHESTPLATE.get(), iteminit.RED_BOOTS.get(), iteminit.RED_BASE_AMMO.get()),
                items(host.player("Alice")));
        assertTrue(items(host.player("Bob")).isEmpty());
    }

    /** The match screen's five buttons act on the match named "Match". */
    @Test
    void matchScreenButtonsRunTheMatch() {
        Host host = Host.start(MCPaintball.class, "Alice", "Bob", "Carol");
        Minecraft alice = host.client("Alice");
        MatchCapability match = match(host);

        host.command("Alice", "/mcpaintball match");
        assertInstanceOf(MatchScreen.class, alice.f_91080_);
        assertNull(host.client("Bob").f_91080_);
        assertTrue(alice.render().texts().containsAll(List.of("Match", "Create", "Add", "Start", "End", "Winner")));

        // Create closes the screen and names the match "Match" without asking for a name.
        alice.press("Create");
        assertNull(alice.f_91080_);
        assertEquals("Match", match.Name);
        assertEquals("Match created", lastChat(alice));

        host.command("Alice", "/mcpaintball team set RED");
        host.command("Alice", "/mcpaintball match");
        alice.press("Add");
        host.command("Alice", "/mcpaintball match");
        // The second Add leaves Alice in the list only once, so a player already in the match is
        // not added again.
        alice.press("Add");
        assertEquals(List.of(data(host, "Alice")), match.Players);
        assertEquals("Added Alice to the match", lastChat(alice));
        // Bob, who never chose a team, joins too, then Carol; then Bob leaves the level
        for (String name : List.of("Bob", "Carol")) {
            host.command(name, "/mcpaintball match");
            host.client(name).press("Add");
        }
        // Bob is taken out of the level while still listed in the match, which shows that Start
        // and End cope with a listed player who is gone.
        host.level().removeEntity(host.player("Bob"));

        host.command("Alice", "/mcpaintball match");
        alice.press("Start");
        assertTrue(match.Started);
        // Start still marks Bob enabled even though he left the level.
        assertTrue(data(host, "Alice").Enabled && data(host, "Bob").Enabled && data(host, "Carol").Enabled);
        assertEquals("Match started", lastChat(alice));

        host.command("Alice", "/mcpaintball match");
        alice.press("End");
        assertFalse(match.Started);
        // Bob is not checked here, since only players still in the level are expected to be
        // switched off by End.
        assertFalse(data(host, "Alice").Enabled || data(host, "Carol").Enabled);
        assertEquals("Match ended", lastChat(alice));

        // Points are set on Alice's data directly, with no scoring, so Red is the only team with
        // points when Winner is pressed.
        data(host, "Alice").Points = 3;
        host.command("Alice", "/mcpaintball match");
        alice.press("Winner");
        // The result is a chat line from Alice that also reaches Bob's client, so it is sent to
        // everyone and not only to the player who pressed.
        assertEquals("<Alice> Winner: Red", lastChat(alice));
        assertEquals("<Alice> Winner: Red", lastChat(host.client("Bob")));
    }

    /** A class button sets the class on the server, the client learns it, the screen closes. */
    @Test
    void classSelectorSetsTheClass() {
        Host host = Host.start(MCPaintball.class, "Alice", "Bob");
        Minecraft alice = host.client("Alice");
        Minecraft bob = host.client("Bob");

        host.command("Alice", "/mcpaintball class");
        assertInstanceOf(ClassSelectorScreen.class, alice.f_91080_);
        assertNull(bob.f_91080_);
        assertTrue(alice.render().texts().containsAll(List.of("Choose a Class", "Standard", "Medical", "Heavy")));
        // The server sets ClassType, then a packet updates the client's static copy; both are
        // checked, along with the chat line.
        alice.press("Heavy");
        assertNull(alice.f_91080_);
        assertEquals(KitType.HEAVY, data(host, "Alice").ClassType);
        assertEquals(KitType.HEAVY, ClientPlayerTeamData.GetClass());
        assertEquals("Class updated: Heavy", lastChat(alice));

        host.command("Bob", "/mcpaintball class");
        bob.press("Medical");
        assertEquals(KitType.MEDICAL, data(host, "Bob").ClassType);
        // Bob's choice changes only his own data and chat, never Alice's.
        assertEquals(KitType.HEAVY, data(host, "Alice").ClassType);
        assertEquals("Class updated: Medical", lastChat(bob));
        assertEquals("Class updated: Heavy", lastChat(alice));
    }

    /** A team button sets the team on the server (also inside the match), and the client learns it. */
    @Test
    void teamSelectorSetsTheTeam() {
        Host host = Host.start(MCPaintball.class, "Alice", "Bob");
        Minecraft alice = host.client("Alice");
        Minecraft bob = host.client("Bob");
        // The match is made by typed command here, so the team change below happens while Alice is
        // already a match player.
        host.command("Alice", "/mcpaintball match create Match");
        host.command("Alice", "/mcpaintball match add Alice Match");

        host.command("Alice", "/mcpaintball team");
        assertInstanceOf(TeamSelectorScreen.class, alice.f_91080_);
        assertNull(bob.f_91080_);
        assertTrue(alice.render().texts().containsAll(List.of("Choose a Team", "Red Team", "Blue Team", "Green Team",
                "Cyan Team", "Magenta Team", "Pink Team", "Purple Team", "Lime Team", "Light Blue Team")));
        alice.press("Red Team");
        assertNull(alice.f_91080_);
        assertEquals(Teams.RED, data(host, "Alice").Team);
        assertEquals(Teams.RED, ClientPlayerTeamData.GetTeam());
        assertEquals("Team updated: Red", lastChat(alice));
        // Changing team keeps Alice in the match exactly once.
        assertEquals(List.of(data(host, "Alice")), match(host).Players);
        // GetWinner returns Red here, with Alice, on Red, the only player in the match.
        assertEquals(Teams.RED, match(host).GetWinner());

        host.command("Bob", "/mcpaintball team");
        // A label with a space still matches whole, and its team shows in chat as "Light Blue".
        bob.press("Light Blue Team");
        assertEquals(Teams.LIGHT_BLUE, data(host, "Bob").Team);
        assertEquals(Teams.RED, data(host, "Alice").Team);
        assertEquals("Team updated: Light Blue", lastChat(bob));
    }

    /** The HUD draws the client's team, class and points; a scored point shows there. */
    @Test
    void overlayDrawsTeamClassAndPoints() {
        Host host = Host.start(MCPaintball.class, "Alice", "Bob");
        // These static setters write straight to the client data; the two packets below then set
        // the team and overwrite the points.
        ClientPlayerTeamData.SetClass(KitType.MEDICAL);
        ClientPlayerTeamData.SetPoints(0);
        Networking.sendToPlayer(new TeamUpdateS2CPacket(Teams.PINK), host.player("Alice"));
        Networking.sendToPlayer(new TeamPointS2CPacket(5), host.player("Alice"));

        // The overlay prints enum constant names such as PINK and MEDICAL, not the display names
        // used in chat, and exactly these three lines in this order.
        assertEquals(List.of("Team: PINK", "Class: MEDICAL", "Points: 5"), host.client("Alice").render().texts());
    }

    /** Every enum message reads back, from its bytes, the last constant it was written with, and nothing more. */
    @Test
    void enumMessagesSurviveTheirBytes() {
        // All five packets write into one buffer and are read back in the same order, so each
        // reader has to consume exactly the bytes its writer wrote.
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        new ClassUpdateC2SPacket(KitType.HEAVY).toBytes(buffer);
        new TeamUpdateC2SPacket(Teams.NONE).toBytes(buffer);
        new MatchInteractionC2SPacket(InteractionType.WINNER).toBytes(buffer);
        // A negative point count, -7, has to come back unchanged.
        new TeamPointS2CPacket(-7).toBytes(buffer);
        new TeamUpdateS2CPacket(Teams.NONE).toBytes(buffer);

        assertEquals(KitType.HEAVY, new ClassUpdateC2SPacket(buffer).Type);
        assertEquals(Teams.NONE, new TeamUpdateC2SPacket(buffer).Team);
        assertEquals(InteractionType.WINNER, new MatchInteractionC2SPacket(buffer).Type);
        assertEquals(-7, new TeamPointS2CPacket(buffer).Points);
        TeamUpdateS2CPacket team = new TeamUpdateS2CPacket(buffer);
        // No bytes left over shows that no message wrote more than it reads back.
        assertEquals(0, buffer.readableBytes());

        Host host = Host.start(MCPaintball.class, "Alice");
        // The client is set to Red first, so the decoded packet's NONE shows up as a visible
        // change once it is delivered.
        ClientPlayerTeamData.SetTeam(Teams.RED);
        Networking.sendToPlayer(team, host.player("Alice"));
        assertEquals(Teams.NONE, ClientPlayerTeamData.GetTeam());
        // NONE is shown in chat as "No Team".
        assertEquals("Team updated: No Team", lastChat(host.client("Alice")));
    }

    /**
     * A component of 1 fills its channel with 0xFF and 0 leaves it empty, with red in bits 16 to
     * 23 and blue in bits 0 to 7; alpha comes out as 0xFF in every case here, so (1, 0, 0) gives
     * 0xFFFF0000.
     */
    @Test
    void colourPackingGivesOpaqueArgb() {
        assertEquals(0xFF000000, TeamClassOverlay.getIntFromColor(0, 0, 0));
        assertEquals(0xFFFFFFFF, TeamClassOverlay.getIntFromColor(1, 1, 1));
        assertEquals(0xFFFF0000, TeamClassOverlay.getIntFromColor(1, 0, 0));
        assertEquals(0xFF0000FF, TeamClassOverlay.getIntFromColor(0, 0, 1));
    }
}
