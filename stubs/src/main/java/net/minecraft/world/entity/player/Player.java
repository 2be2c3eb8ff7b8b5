// Stand-in host, not the real game: Minecraft's Player.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);

    protected Player(Level level, GameProfile gameProfile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = gameProfile;
    }

    public GameProfile m_36316_() {
        return gameProfile;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(gameProfile.getName());
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** The stack lands as an item entity at the player. */
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        f_19853_.m_7967_(item);
        return item;
    }

    /** A sound this player hears. */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        inventory.m_36068_();
    }
}
