/*
 * Starts the mod with one player and checks what loading registered. Every deferred register must
 * hold an exact count of present entries, and team-bound blocks, items and entity types must carry
 * their team or class. Both capabilities must be registered and attached to the player and the
 * level, the overlay must be listed, and the command tree must have one root with its four
 * subcommands.
 */
package org.norsavan.mcpaintball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import com.mojang.brigadier.tree.CommandNode;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;

import org.junit.jupiter.api.Test;
import org.norsavan.mcpaintball.block.ExplosiveStationBlock;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.client.TeamClassOverlay;
import org.norsavan.mcpaintball.entity.grenade.LightBlueGrenade;
import org.norsavan.mcpaintball.init.blockinit;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.init.soundinit;
import org.norsavan.mcpaintball.item.utility.PaintballRemote;
import org.norsavan.mcpaintball.util.enums.Teams;

class ModLoadTest {

    /**
     * Asserts every entry is present before returning the count, so a matching count with an
     * unresolved entry still fails.
     */
    private static int Filled(DeferredRegister<?> register) {
        assertTrue(register.getEntries().stream().allMatch(RegistryObject::isPresent));
        return register.getEntries().size();
    }

    @Test
    void theModLoadsItsRegistersCapabilitiesOverlayAndCommands() {
        Host host = Host.start(MCPaintball.class, "Alice");

        // 24 entity types, which equals the three lists of eight colours in ProjectilesTest.
        assertEquals(24, Filled(entityinit.ENTITY_TYPES));
        assertEquals(3, Filled(soundinit.SOUND_EVENTS));
        assertEquals(9, Filled(blockinit.BLOCKS));
        // The item total is 59.
        assertEquals(1 + 24 + 16 + 9 + 9, Filled(iteminit.ITEMS));
        // The station block and the remote item each keep the team they were registered with.
        assertEquals(Teams.CYAN, ((ExplosiveStationBlock) blockinit.CYAN_EXPLOSIVE_STATION.get()).Team);
        assertEquals(Teams.LIGHT_BLUE, ((PaintballRemote) iteminit.LIGHT_BLUE_REMOTE.get()).Team);
        assertInstanceOf(LightBlueGrenade.class, entityinit.LIGHT_BLUE_GRENADE.get().m_20615_(host.level()));

        assertTrue(PaintballPlayerProvider.CAPABILITY.isRegistered());
        assertTrue(MatchCapabilityProvider.CAPABILITY.isRegistered());
        assertTrue(host.player("Alice").getCapability(PaintballPlayerProvider.CAPABILITY).isPresent());
        assertTrue(host.level().getCapability(MatchCapabilityProvider.CAPABILITY).isPresent());
        assertTrue(ForgeGui.OVERLAYS.containsValue(TeamClassOverlay.TEAM_CLASS));

        // The first child of the dispatcher's root must be mcpaintball, and its subcommands must
        // appear in the order team, class, match, player.
        CommandNode<CommandSourceStack> root = host.server.m_129892_().m_82094_().getRoot().getChildren().iterator().next();
        assertEquals("mcpaintball", root.getName());
        assertEquals(List.of("team", "class", "match", "player"), root.getChildren().stream().map(CommandNode::getName).collect(Collectors.toList()));
    }
}
