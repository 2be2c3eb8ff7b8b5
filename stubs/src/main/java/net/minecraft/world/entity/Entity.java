// Stand-in host, not the real game: Minecraft's Entity: a position, a motion, a level it lives in, and its capabilities.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity extends CapabilityProvider {
    private final EntityType<?> type;
    public Level f_19853_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed;
    private boolean shiftKeyDown;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        gatherCapabilities(new AttachCapabilitiesEvent<>(Entity.class, this));
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    /** The id of its entity type, such as "mcpaintball:red_paintball"; null for a type not registered. */
    public String m_20078_() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return key == null ? null : key.toString();
    }

    public Component m_7755_() {
        return Component.m_237113_(String.valueOf(m_20078_()));
    }

    public void m_213846_(Component message) {
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public double m_20188_() {
        return position.f_82480_ + type.height * 0.85F;
    }

    public BlockPos m_20183_() {
        return new BlockPos(position);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public boolean m_6047_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** Whether a projectile can hit it. */
    public boolean m_6087_() {
        return false;
    }

    /** Whether the point lies in its box: its width around it, its height above it. */
    public boolean contains(Vec3 point) {
        double half = type.width / 2.0;
        return Math.abs(point.f_82479_ - m_20185_()) <= half && Math.abs(point.f_82481_ - m_20189_()) <= half
                && point.f_82480_ >= m_20186_() && point.f_82480_ <= m_20186_() + type.height;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_8119_() {
    }

    public void m_6074_() {
        m_146870_();
    }

    /** Removes it from its level. */
    public void m_146870_() {
        removed = true;
        f_19853_.removeEntity(this);
    }

    public boolean m_213877_() {
        return removed;
    }
}
