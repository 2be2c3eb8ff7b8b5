/*
 * Fires each colour's paintball, heavy paintball and grenade and checks damage, points, the client
 * points value, ding sounds, block handling and blast reach. Kind pairs a registered entity type
 * with a constructor taking level and owner, so one loop covers all eight colours. start builds a
 * five-player host with teams and positions; fire spawns a shot with a motion and ticks it once;
 * land drops one straight down from y 65. The client points value is zeroed in start so each test
 * counts from 0.
 */
package org.norsavan.mcpaintball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;

import org.junit.jupiter.api.Test;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.client.ClientPlayerTeamData;
import org.norsavan.mcpaintball.entity.base.*;
import org.norsavan.mcpaintball.entity.grenade.*;
import org.norsavan.mcpaintball.entity.heavy.*;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.util.config.MCPaintballConfig;

class ProjectilesTest {
    /** A colour's entity type and its thrower's constructor. */
    record Kind(RegistryObject<? extends EntityType<?>> type, BiFunction<Level, LivingEntity, Projectile> make) {
        @Override
        public String toString() {
            return type.getId().toString();
        }
    }

    /**
     * All three lists hold the eight colours in the same order.
     */
    static final List<Kind> PAINTBALLS = List.of(
            new Kind(entityinit.RED_PAINTBALL, RedPaintballArrowEntity::new), new Kind(entityinit.BLUE_PAINTBALL, BluePaintballArrowEntity::new),
            new Kind(entityinit.GREEN_PAINTBALL, GreenPaintballArrowEntity::new), new Kind(entityinit.LIGHT_BLUE_PAINTBALL, LightBluePaintballArrowEntity::new),
            new Kind(entityinit.LIME_PAINTBALL, LimePaintballArrowEntity::new), new Kind(entityinit.MAGENTA_PAINTBALL, MagentaPaintballArrowEntity::new),
            new Kind(entityinit.PINK_PAINTBALL, PinkPaintballArrowEntity::new), new Kind(entityinit.PURPLE_PAINTBALL, PurplePaintballArrowEntity::new));
    static final List<Kind> HEAVIES = List.of(
            new Kind(entityinit.RED_PAINTBALL_HEAVY, RedPaintballHeavyArrowEntity::new), new Kind(entityinit.BLUE_PAINTBALL_HEAVY, BluePaintballHeavyArrowEntity::new),
            new Kind(entityinit.GREEN_PAINTBALL_HEAVY, GreenPaintballHeavyArrowEntity::new), new Kind(entityinit.LIGHT_BLUE_PAINTBALL_HEAVY, LightBluePaintballHeavyArrowEntity::new),
            new Kind(entityinit.LIME_PAINTBALL_HEAVY, LimePaintballHeavyArrowEntity::new), new Kind(entityinit.MAGENTA_PAINTBALL_HEAVY, MagentaPaintballHeavyArrowEntity::new),
            new Kind(entityinit.PINK_PAINTBALL_HEAVY, PinkPaintballHeavyArrowEntity::new), new Kind(entityinit.PURPLE_PAINTBALL_HEAVY, PurplePaintballHeavyArrowEntity::new));
    /**
     * Grenade constructors take the owner first, so these lambdas swap the arguments to fit
     * BiFunction of level and owner.
     */
    static final List<Kind> GRENADES = List.of(
            new Kind(entityinit.RED_GRENADE, (l, o) -> new RedGrenade(o, l)), new Kind(entityinit.BLUE_GRENADE, (l, o) -> new BlueGrenade(o, l)),
            new Kind(entityinit.GREEN_GRENADE, (l, o) -> new GreenGrenade(o, l)), new Kind(entityinit.LIGHT_BLUE_GRENADE, (l, o) -> new LightBlueGrenade(o, l)),
            new Kind(entityinit.LIME_GRENADE, (l, o) -> new LimeGrenade(o, l)), new Kind(entityinit.MAGENTA_GRENADE, (l, o) -> new MagentaGrenade(o, l)),
            new Kind(entityinit.PINK_GRENADE, (l, o) -> new PinkGrenade(o, l)), new Kind(entityinit.PURPLE_GRENADE, (l, o) -> new PurpleGrenade(o, l)));

    /**
     * One shot moves 3 blocks along x per tick.
     */
    static final Vec3 AHEAD = new Vec3(3, 0, 0);

    /**
     * A living entity that is not a player, used as a target and as an owner without a paintball
     * team.
     */
    static final EntityType<LivingEntity> COW = EntityType.Builder.<LivingEntity>m_20704_((type, level) -> new LivingEntity(type, level) {}, MobCategory.CREATURE).m_20712_("cow");

    static final String[] NAMES = {"Alice", "Bob", "Carol", "Dave", "Eve"};

    /** Teams in NAMES order ("-": none). Alice stays at the spawn; the others stand at the feet positions given, else far off. */
    static Host start(String teams, double... feet) {
        Host host = Host.start(MCPaintball.class, NAMES);
        String[] team = teams.split(" ");
        for (int i = 0; i < NAMES.length; i++) {
            if (i < team.length && !team[i].equals("-")) host.command(NAMES[i], "/mcpaintball team set " + team[i]);
            int at = 3 * (i - 1);
            if (i > 0 && at + 2 < feet.length) host.player(NAMES[i]).m_6034_(feet[at], feet[at + 1], feet[at + 2]);
            else if (i > 0) host.player(NAMES[i]).m_6034_(0, 64, 20 + 2 * i);
        }
        ClientPlayerTeamData.SetPoints(0);
        return host;
    }

    /**
     * Spawns the shot, sets its motion and runs one tick, returning it so a test can check removal
     * or tick it further.
     */
    static Projectile fire(Host host, Kind kind, LivingEntity owner, Vec3 motion) {
        Projectile shot = kind.make().apply(host.level(), owner);
        host.level().m_7967_(shot);
        shot.m_20256_(motion);
        shot.m_8119_();
        return shot;
    }

    /** Drops the grenade from (x, 65, z) onto the ground below. */
    static void land(Host host, Projectile grenade, double x, double z) {
        grenade.m_6034_(x, 65, z);
        host.level().m_7967_(grenade);
        grenade.m_20256_(new Vec3(0, -2, 0));
        grenade.m_8119_();
    }

    static int points(Host host, String name) {
        return host.player(name).getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Points;
    }

    /**
     * Counts only the ding sounds on Alice's client, the shooter in every test that checks them.
     */
    static long dings(Host host) {
        return host.client("Alice").sounds.stream().filter("mcpaintball:ding"::equals).count();
    }

    static Block block(Host host, int x, int y, int z) {
        return host.level().m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    static void set(Host host, Block block, int x, int y, int z) {
        host.level().m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    @Test
    void paintballHittingAnEnemyScoresDingsHurtsAndIsRemoved() {
        // Bob (BLUE) stands 2 ahead of Alice (RED). Each shot must be removed and give Alice 1
        // point and 1 ding, while Bob loses 2 health, 20 - 2 × shots, ending at 4 after eight.
        Host host = start("RED BLUE", 2, 64, 0);
        int shots = 0;
        for (Kind kind : PAINTBALLS) {
            Projectile ball = fire(host, kind, host.player("Alice"), AHEAD);
            shots++;
            assertTrue(ball.m_213877_(), kind + " not removed");
            assertEquals(shots, points(host, "Alice"));
            assertEquals(shots, ClientPlayerTeamData.GetPoints());
            assertEquals(shots, dings(host));
            assertEquals(20 - 2 * shots, host.player("Bob").m_21223_());
        }
    }

    @Test
    void teammateIsSparedWithoutFriendlyFireAndHurtWithIt() {
        Host host = start("RED RED", 2, 64, 0);
        // With FRIENDLY_FIRE off, a RED shot leaves a RED teammate at full health.
        PAINTBALLS.forEach(kind -> fire(host, kind, host.player("Alice"), AHEAD));
        assertEquals(20, host.player("Bob").m_21223_());
        // Once it is on, all eight shots hurt Bob, 20 - 16 = 4, but still give no point or ding.
        MCPaintballConfig.FRIENDLY_FIRE.set(true);
        PAINTBALLS.forEach(kind -> fire(host, kind, host.player("Alice"), AHEAD));
        assertEquals(20 - 2 * 8, host.player("Bob").m_21223_());
        assertEquals(0, points(host, "Alice"));
        assertEquals(0, dings(host));
    }

    @Test
    void noPointWithoutTeamsOrOnANonPlayerTarget() {
        // Bob has no team and stands 2 ahead; Carol (BLUE) stands at z 2, straight along +z from
        // Bob.
        Host host = start("RED - BLUE", 2, 64, 0, 2, 64, 2);
        for (Kind kind : PAINTBALLS) {
            fire(host, kind, host.player("Alice"), AHEAD); // at Bob, who has no team
            fire(host, kind, host.player("Bob"), new Vec3(0, 0, 3)); // Bob, teamless, at Carol
            LivingEntity cow = COW.m_20615_(host.level());
            cow.m_6034_(0, 64, -2);
            host.level().m_7967_(cow);
            // A shot at the cow, 2 along -z, is removed and scores nothing.
            assertTrue(fire(host, kind, host.player("Alice"), new Vec3(0, 0, -3)).m_213877_());
            cow.m_146870_();
        }
        // Neither a teamless target nor a teamless shooter causes damage.
        assertEquals(20, host.player("Bob").m_21223_());
        assertEquals(20, host.player("Carol").m_21223_());
        assertEquals(0, points(host, "Alice") + points(host, "Bob"));
        assertEquals(0, dings(host));
    }

    @Test
    void glassAndPanesBreakOtherBlocksHoldItSixtyTicksThenItGoes() {
        Host host = start("RED");
        for (Kind kind : PAINTBALLS) {
            set(host, Blocks.f_50058_, 2, 65, 0);
            set(host, Blocks.f_50185_, 4, 65, 0);
            set(host, Blocks.f_50075_, 6, 65, 0);
            // At 3 blocks a tick, the first tick passes x 2 and the second x 4; both of those
            // blocks become f_50016_. The third tick stops the ball in the block at x 6.
            Projectile ball = fire(host, kind, host.player("Alice"), AHEAD);
            assertSame(Blocks.f_50016_, block(host, 2, 65, 0));
            ball.m_8119_();
            assertSame(Blocks.f_50016_, block(host, 4, 65, 0));
            ball.m_8119_();
            // The position is read after the third tick and must stay the same while the ball is
            // held.
            double stuckAt = ball.m_20185_();
            assertSame(Blocks.f_50075_, block(host, 6, 65, 0));
            assertEquals(6, Math.floor(stuckAt));
            // The ball stays through 60 more ticks and is removed on the 61st.
            for (int tick = 1; tick <= 60; tick++) ball.m_8119_();
            assertFalse(ball.m_213877_(), kind + " gone at 60 ticks");
            assertEquals(stuckAt, ball.m_20185_());
            ball.m_8119_();
            assertTrue(ball.m_213877_(), kind + " kept at 61 ticks");
        }
    }

    @Test
    void heavyPaintballExplodesRadiusTwoAtTheHitScoringEachEnemyReached() {
        // Bob is hit at (1.7, 65.43, 0); Carol (enemy) and Dave (teammate) are within 2 of it, Eve 2.3 off
        Host host = start("RED BLUE GREEN RED BLUE", 2, 64, 0, 2, 64, -1.2, 2, 64, 1.2, 3.5, 64, 0);
        int shots = 0;
        for (Kind kind : HEAVIES) {
            // Each shot scores 2, for Bob and Carol, so Alice has 16 after the eight colours.
            Projectile heavy = fire(host, kind, host.player("Alice"), AHEAD);
            shots++;
            assertTrue(heavy.m_213877_());
            assertEquals(2 * shots, points(host, "Alice"), kind.toString());
            assertEquals(2 * shots, ClientPlayerTeamData.GetPoints());
        }
    }

    @Test
    void grenadeExplodesRadiusThreeWhereItLandsScoringEachEnemyReached() {
        // It lands on (1, 63, 0); Bob 1.4 and Carol 2.8 from there are enemies, Dave a teammate, Eve 3.4 off
        Host host = start("RED BLUE GREEN RED BLUE", 2, 64, 0, 1, 64, -2.6, 1, 64, 1, 1, 64, 3.2);
        int count = 0;
        for (Kind kind : GRENADES) {
            set(host, Blocks.f_50075_, 1, 63, 0);
            // Motion (1, -1, 0) from Alice, plus the tick below, lands the grenade on the block at
            // (1, 63, 0), which the blast destroys, so it is placed again each round.
            Projectile grenade = fire(host, kind, host.player("Alice"), new Vec3(1, -1, 0));
            grenade.m_8119_();
            count++;
            assertSame(Blocks.f_50016_, block(host, 1, 63, 0), kind + " did not explode");
            assertTrue(grenade.m_213877_(), kind + " was not removed");
            // Each grenade scores 2, for Bob and Carol; Dave is a teammate and Eve is out of
            // range.
            assertEquals(2 * count, points(host, "Alice"));
            assertEquals(2 * count, ClientPlayerTeamData.GetPoints());
        }
    }

    @Test
    void grenadeBlastFloorsTheLandingPointAtNegativeCoordinates() {
        // Lands at x = -2.5: the blast centre is block -3, which reaches Bob at -5.5 (block -2 would not)
        Host host = start("RED BLUE", -5.5, 64, 0);
        int count = 0;
        for (Kind kind : GRENADES) {
            set(host, Blocks.f_50075_, -3, 63, 0);
            // Math.floor(-2.5) is -3, whereas an int cast would give -2. Bob, 2.5 from -3 but 3.5
            // from -2, is reached only with the floor, adding 1 point per grenade.
            land(host, kind.make().apply(host.level(), host.player("Alice")), -2.5, 0.5);
            assertEquals(++count, points(host, "Alice"), kind.toString());
        }
    }

    @Test
    void withoutAPlayerOwnerNoOneScoresAndTheShotDoesNotCrashTheTick() {
        // Built by its type a shot has no owner; the others are a cow's
        Host host = start("RED BLUE", 1, 64, 0);
        LivingEntity cow = COW.m_20615_(host.level());
        cow.m_6034_(5, 64, 5);
        for (Kind kind : GRENADES) {
            set(host, Blocks.f_50075_, 0, 63, 0);
            // Built from its entity type, the grenade has no owner; on landing it leaves the block
            // standing but is still removed.
            Projectile grenade = (Projectile) kind.type().get().m_20615_(host.level());
            land(host, grenade, 0.5, 0.5);
            assertSame(Blocks.f_50075_, block(host, 0, 63, 0), kind + " exploded");
            assertTrue(grenade.m_213877_(), kind + " stayed");
        }
        for (Kind kind : HEAVIES) {
            // A heavy with no owner, and one owned by the cow, must still explode and be removed
            // without throwing during the tick.
            for (Projectile heavy : List.of((Projectile) kind.type().get().m_20615_(host.level()), kind.make().apply(host.level(), cow))) {
                set(host, Blocks.f_50075_, 0, 63, 0);
                land(host, heavy, 0.5, 0.5);
                assertSame(Blocks.f_50016_, block(host, 0, 63, 0), kind + " did not explode");
                assertTrue(heavy.m_213877_(), kind + " stayed");
            }
        }
        for (Kind kind : PAINTBALLS) {
            // Paintballs without an owner, or owned by the cow, fall onto Bob and must neither
            // hurt him nor score.
            land(host, (Projectile) kind.type().get().m_20615_(host.level()), 1, 0); // onto Bob
            land(host, kind.make().apply(host.level(), cow), 1, 0);
        }
        assertEquals(20, host.player("Bob").m_21223_());
        assertEquals(0, points(host, "Alice") + points(host, "Bob"));
    }

    @Test
    void eachEntityTypeBuildsItsColoursClassAndEachClassCarriesItsType() {
        Host host = start("RED");
        for (List<Kind> kinds : List.of(PAINTBALLS, HEAVIES, GRENADES)) {
            for (Kind kind : kinds) {
                // A shot built by the colour's own constructor must have the same class as one
                // built from the registered type, and must report that type through m_6095_.
                Projectile thrown = kind.make().apply(host.level(), host.player("Alice"));
                assertSame(thrown.getClass(), kind.type().get().m_20615_(host.level()).getClass(), kind.toString());
                assertSame(kind.type().get(), thrown.m_6095_(), kind.toString());
            }
        }
    }
}
