// Stand-in host, not the real game: Minecraft's Explosion: reaches the players in its radius, and breaks the blocks there for TNT.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Vec3 centre;
    private final float radius;
    private final Level.ExplosionInteraction interaction;
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    Explosion(Level level, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
        this.level = level;
        this.centre = new Vec3(x, y, z);
        this.radius = radius;
        this.interaction = interaction;
    }

    void explode() {
        for (Player player : level.m_6907_()) {
            if (player.m_20182_().m_82554_(centre) <= radius) {
                hitPlayers.put(player, player.m_20182_().m_82546_(centre));
            }
        }
        if (interaction == Level.ExplosionInteraction.TNT) {
            level.blocks.keySet().removeIf(pos -> new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5).m_82554_(centre) <= radius);
        }
    }

    public Map<Player, Vec3> m_46078_() {
        return hitPlayers;
    }
}
