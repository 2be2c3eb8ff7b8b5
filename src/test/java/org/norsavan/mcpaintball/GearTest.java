/*
 * Exercises team armour, the Weapons tab, explosive stations and team remotes, each test in its
 * own host with only the players it needs. UNDER_ALICE and UNDER_BOB are the blocks just below
 * where players stand or are moved. The helpers wrap the raw block and item calls: use
 * right-clicks a station and collects its new drops, hold, charge and detonate drive a remote, and
 * data reads the player capability. Screen.shiftDown is shared static state, so it is cleared
 * after every test.
 */
package org.norsavan.mcpaintball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.init.blockinit;
import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.init.tabinit;
import org.norsavan.mcpaintball.util.RemoteUtility;
import org.norsavan.mcpaintball.util.config.MCPaintballConfig;
import org.norsavan.mcpaintball.util.enums.Teams;

class GearTest {
    /**
     * Both sit at y 63, one below the feet height 64 used for players; UNDER_BOB is 20 along x,
     * where the remote test moves Bob.
     */
    private static final BlockPos UNDER_ALICE = new BlockPos(0, 63, 0);
    private static final BlockPos UNDER_BOB = new BlockPos(20, 63, 0);

    @AfterEach
    void releaseShift() {
        // A test that presses Shift would otherwise leave the extended tooltip on for later tests.
        Screen.shiftDown = false;
    }

    @Test
    void wornArmourGoesBackToNoDamageEachTick() {
        Host host = Host.start(MCPaintball.class, "Alice");
        ServerPlayer alice = host.player("Alice");
        ItemStack boots = new ItemStack(iteminit.RED_BOOTS.get());
        ItemStack chest = new ItemStack(iteminit.PINK_CHESTPLATE.get());
        alice.m_8061_(EquipmentSlot.FEET, boots);
        alice.m_8061_(EquipmentSlot.CHEST, chest);
        // Damage of 5 and 7 is applied after equipping; one tick must bring both worn stacks back
        // to 0.
        boots.m_41721_(5);
        chest.m_41721_(7);

        host.tick();

        assertEquals(0, boots.m_41773_());
        assertEquals(0, chest.m_41773_());
    }

    @Test
    void everyAmmoItemIsListedInTheWeaponsTab() throws ReflectiveOperationException {
        // Field names are built as colour, underscore, kind and _AMMO, e.g. RED_BASE_AMMO,
        // checking 8 × 3 = 24 items. A missing field makes getField throw, which the throws clause
        // lets fail the test.
        List<Item> listed = tabinit.Weapons.m_260957_().stream().map(ItemStack::m_41720_).toList();
        for (String colour : List.of("RED", "BLUE", "GREEN", "LIGHT_BLUE", "LIME", "MAGENTA", "PINK", "PURPLE")) {
            for (String kind : List.of("BASE", "HEAVY", "SHELL")) {
                Object ammo = ((RegistryObject<?>) iteminit.class.getField(colour + "_" + kind + "_AMMO").get(null)).get();
                assertTrue(listed.contains(ammo), colour + " " + kind + " ammo is not in the Weapons tab");
            }
        }
    }

    @Test
    void stationGivesItsTeamTheClassExplosivesAtThePlayer() {
        Host host = Host.start(MCPaintball.class, "Alice", "Bob");
        host.command("Alice", "/mcpaintball team set RED");
        // CYAN has a station and a remote even though SetupPlayer has no kit for it.
        host.command("Bob", "/mcpaintball team set CYAN");
        // Bob stands at x 7, z -3, so his drops can be told apart from Alice's at the origin.
        host.player("Bob").m_6034_(7, 64, -3);

        List<ItemEntity> red = use(host, blockinit.RED_EXPLOSIVE_STATION.get(), "Alice");
        List<ItemEntity> cyan = use(host, blockinit.CYAN_EXPLOSIVE_STATION.get(), "Bob");

        // Both players keep the starting class, so each gets 2 grenades and one remote of the
        // station's team; each stack prints as count, space, item.
        assertEquals(List.of("2 " + iteminit.PAINTBALL_GRENADE.get(), "1 " + iteminit.RED_REMOTE.get()), stacks(red));
        assertEquals(List.of("2 " + iteminit.PAINTBALL_GRENADE.get(), "1 " + iteminit.CYAN_REMOTE.get()), stacks(cyan));
        cyan.forEach(drop -> assertEquals(List.of(7.0, -3.0), List.of(drop.m_20185_(), drop.m_20189_())));
        red.forEach(drop -> assertEquals(List.of(0.0, 0.0), List.of(drop.m_20185_(), drop.m_20189_())));

        Block station = blockinit.PURPLE_EXPLOSIVE_STATION.get();
        // The station's shape is two boxes in block units: a base 1/16 to 15/16 across and 9/16
        // high, and a top piece from 0.5875 to 0.7125 high.
        assertEquals(List.of(new AABB(0.0625, 0.0, 0.0625, 0.9375, 0.5625, 0.9375), new AABB(0.0625, 0.5875, 0.04375, 0.9375, 0.7125, 0.91875)),
                station.m_5940_(station.m_49966_(), host.level(), UNDER_ALICE, null).m_83299_());
    }

    @Test
    void stationGivesNothingToAnotherTeam() {
        Host host = Host.start(MCPaintball.class, "Bob");
        host.command("Bob", "/mcpaintball team set BLUE");

        // A BLUE player at a RED station gets no drops at all.
        assertEquals(List.of(), use(host, blockinit.RED_EXPLOSIVE_STATION.get(), "Bob"));
    }

    @Test
    void stationKitGrenadesFollowTheClass() {
        Host host = Host.start(MCPaintball.class, "Alice");
        // MEDICAL yields 1 grenade and HEAVY 4, the counts GetExplosives sets.
        host.command("Alice", "/mcpaintball team set GREEN");
        host.command("Alice", "/mcpaintball class set MEDICAL");
        assertEquals(List.of("1 " + iteminit.PAINTBALL_GRENADE.get(), "1 " + iteminit.GREEN_REMOTE.get()),
                stacks(use(host, blockinit.GREEN_EXPLOSIVE_STATION.get(), "Alice")));
        host.command("Alice", "/mcpaintball class set HEAVY");
        assertEquals(List.of("4 " + iteminit.PAINTBALL_GRENADE.get(), "1 " + iteminit.GREEN_REMOTE.get()),
                stacks(use(host, blockinit.GREEN_EXPLOSIVE_STATION.get(), "Alice")));
    }

    @Test
    void remoteDetonatesItsChargesScoringEnemiesOnce() {
        Host host = Host.start(MCPaintball.class, "Alice", "Bob");
        host.command("Alice", "/mcpaintball team set RED");
        host.command("Bob", "/mcpaintball team set BLUE");
        host.player("Bob").m_6034_(20, 64, 0);
        // Each spot gets a block so a charge can be placed on it.
        host.level().m_46597_(UNDER_ALICE, Blocks.f_50075_.m_49966_());
        host.level().m_46597_(UNDER_BOB, Blocks.f_50075_.m_49966_());
        // Alice's charges reach Bob (enemy) and herself (not an enemy)
        Item red = hold(host, "Alice", iteminit.RED_REMOTE.get());
        // Alice places two charges, under Bob and under herself; Bob places one under Alice.
        charge(host, "Alice", red, UNDER_BOB);
        charge(host, "Alice", red, UNDER_ALICE);
        Item blue = hold(host, "Bob", iteminit.BLUE_REMOTE.get());
        charge(host, "Bob", blue, UNDER_ALICE);

        detonate(host, "Alice", red);
        // Alice's second detonation has no charges left and adds neither a point nor a sound.
        detonate(host, "Alice", red);
        detonate(host, "Bob", blue);

        // Alice scores 1 for Bob and none for herself; Bob scores 1 for Alice. Each client records
        // exactly one det sound over the three detonations.
        assertEquals(1, data(host, "Alice").Points);
        assertEquals(1, data(host, "Bob").Points);
        assertEquals(List.of("mcpaintball:det"), host.client("Alice").sounds);
        assertEquals(List.of("mcpaintball:det"), host.client("Bob").sounds);
    }

    @Test
    void remoteOfAnotherTeamNeitherChargesNorDetonates() {
        Host host = Host.start(MCPaintball.class, "Alice", "Bob");
        host.command("Alice", "/mcpaintball team set RED");
        host.command("Bob", "/mcpaintball team set BLUE");
        Item blue = hold(host, "Alice", iteminit.BLUE_REMOTE.get());
        // Alice is RED holding a BLUE remote, so her charge is refused and HandleDetonation on her
        // stack returns null.
        charge(host, "Alice", blue, UNDER_ALICE);
        assertNull(RemoteUtility.HandleDetonation(host.level(), host.player("Alice").m_21120_(InteractionHand.MAIN_HAND), Teams.BLUE));

        // A blue remote charged by Bob, next to Bob, in Alice's hand
        hold(host, "Bob", blue);
        charge(host, "Bob", blue, UNDER_ALICE);
        // Bob's charged stack goes into Alice's hand; a RED player using it must neither score nor
        // hear a sound.
        host.player("Alice").m_21008_(InteractionHand.MAIN_HAND, host.player("Bob").m_21120_(InteractionHand.MAIN_HAND));
        detonate(host, "Alice", blue);

        assertEquals(0, data(host, "Alice").Points);
        assertEquals(List.of(), host.client("Alice").sounds);
    }

    @Test
    void remoteBreaksBlocksOnlyWhenExplodeBlocksIsSet() {
        Host host = Host.start(MCPaintball.class, "Alice");
        host.command("Alice", "/mcpaintball team set LIME");
        host.level().m_46597_(UNDER_BOB, Blocks.f_50075_.m_49966_());
        Item lime = hold(host, "Alice", iteminit.LIME_REMOTE.get());

        // With EXPLODE_BLOCKS at its starting value, the block survives the blast.
        charge(host, "Alice", lime, UNDER_BOB);
        detonate(host, "Alice", lime);
        assertEquals(Blocks.f_50075_, host.level().m_8055_(UNDER_BOB).m_60734_());

        // Once the option is true, the same blast turns the block into Blocks.f_50016_.
        MCPaintballConfig.EXPLODE_BLOCKS.set(true);
        charge(host, "Alice", lime, UNDER_BOB);
        detonate(host, "Alice", lime);
        assertEquals(Blocks.f_50016_, host.level().m_8055_(UNDER_BOB).m_60734_());
    }

    @Test
    void remoteTooltipExplainsOnlyWithShift() {
        Host host = Host.start(MCPaintball.class);
        Item remote = iteminit.MAGENTA_REMOTE.get();
        List<Component> lines = new ArrayList<>();
        // Both calls append to one list: without Shift only the hint, with Shift only the
        // explanation, two lines in all.
        remote.m_7373_(new ItemStack(remote), host.level(), lines, null);
        Screen.shiftDown = true;
        remote.m_7373_(new ItemStack(remote), host.level(), lines, null);

        assertEquals(List.of("Press Shift for more", "Right-click a block to place a charge; sneak and right-click to detonate them all"),
                lines.stream().map(Component::getString).toList());
    }

    /** The player right-clicks the station; what it dropped since. */
    private static List<ItemEntity> use(Host host, Block station, String name) {
        List<?> before = host.level().entities();
        station.m_6227_(station.m_49966_(), host.level(), UNDER_ALICE, host.player(name), InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, UNDER_ALICE, false));
        return host.level().entities().stream().filter(e -> !before.contains(e) && e instanceof ItemEntity)
                .map(ItemEntity.class::cast).toList();
    }

    /**
     * Each drop becomes its stack's text, count then item.
     */
    private static List<String> stacks(List<ItemEntity> drops) {
        return drops.stream().map(drop -> drop.m_32055_().toString()).toList();
    }

    /**
     * Puts a new single remote in the main hand, replacing what was there, and returns the Item
     * for the later charge and detonate calls.
     */
    private static Item hold(Host host, String name, Item remote) {
        host.player(name).m_21008_(InteractionHand.MAIN_HAND, new ItemStack(remote));
        return remote;
    }

    /**
     * Clicks the centre of the top face: UNDER_BOB (20, 63, 0) gives a hit at (20.5, 64, 0.5).
     */
    private static void charge(Host host, String name, Item remote, BlockPos pos) {
        remote.m_6225_(new UseOnContext(host.player(name), InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false)));
    }

    private static void detonate(Host host, String name, Item remote) {
        ServerPlayer player = host.player(name);
        // The m_20260_ flag is true only around the m_7203_ call, so later charges by the same
        // player are made with it back at false.
        player.m_20260_(true);
        remote.m_7203_(host.level(), player, InteractionHand.MAIN_HAND);
        player.m_20260_(false);
    }

    private static PaintballPlayer data(Host host, String name) {
        return host.player(name).getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get();
    }
}
