/*
 * Attaches one PaintballPlayer to a player and saves it with the player. getCapability hands the
 * object out for the CAPABILITY key, and Forge's serialize and deserialize calls write and read
 * that same object.
 */
package org.norsavan.mcpaintball.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaintballPlayerProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    public static Capability<PaintballPlayer> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() { });

    public PaintballPlayer PLAYER = null;
    public LazyOptional<PaintballPlayer> optional = LazyOptional.of(this::CreateCapability);

    private PaintballPlayer CreateCapability() {
        // Whichever comes first, loading saved data or a capability lookup, creates the single
        // instance. Later calls and the LazyOptional's cached value reuse it, so lookups see the
        // loaded data.
        if(this.PLAYER==null){
            this.PLAYER = new PaintballPlayer();
        }
        return this.PLAYER;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == CAPABILITY){
            return this.optional.cast();
        }

        // Any other capability, from any side, gets an empty result; the side argument is never
        // used.
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        CreateCapability().saveNBT(tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        CreateCapability().readNBT(nbt);
    }
}
