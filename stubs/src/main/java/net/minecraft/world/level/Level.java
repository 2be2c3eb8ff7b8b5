// Stand-in host, not the real game: Minecraft's Level: blocks, entities and players in memory.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import org.jetbrains.annotations.Nullable;

public abstract class Level extends CapabilityProvider implements BlockGetter {
    public final boolean f_46443_;
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
        gatherCapabilities(new AttachCapabilitiesEvent<>(Level.class, this));
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (state.m_60734_() == Blocks.f_50016_) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // This is always true, even when the state is unchanged, and notifies no neighbours,
        // unlike the game.
        return true;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /** The entities in this level, as a copy. */
    public List<Entity> entities() {
        return new ArrayList<>(entities);
    }

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public Player m_46003_(UUID id) {
        return m_6907_().stream().filter(player -> player.m_36316_().getId().equals(id)).findFirst().orElse(null);
    }

    /** Every player within 16 blocks (more for a louder sound) hears it, but the one excepted. */
    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Vec3 centre = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        for (Player player : m_6907_()) {
            if (player != except && player.m_20182_().m_82554_(centre) <= 16.0 * Math.max(1.0F, volume)) {
                player.m_6330_(sound, source, volume, pitch);
            }
        }
    }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, x, y, z, radius, interaction);
        // It only records the players in reach and clears blocks for TNT alone. The game also
        // breaks blocks for BLOCK and MOB by its rules, and deals damage and knockback.
        explosion.explode();
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
