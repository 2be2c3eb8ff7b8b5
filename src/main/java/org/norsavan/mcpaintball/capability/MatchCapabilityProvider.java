/*
 * Attaches one MatchCapability to whatever holds this provider and stores it as NBT. The instance
 * is built on first use by CreateCapabiliy and kept in TEAM, so capability lookups, serializeNBT
 * and deserializeNBT all work on the same object.
 */
package org.norsavan.mcpaintball.capability;

import java.util.ArrayList;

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

public class MatchCapabilityProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    public static Capability<MatchCapability> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() { });

    public MatchCapability TEAM = null;
    /**
     * Lazy, so the capability is created only when first resolved.
     */
    public LazyOptional<MatchCapability> optional = LazyOptional.of(this::CreateCapabiliy);

    private MatchCapability CreateCapabiliy() {
        // Only the first call builds the instance, with an empty player list and an empty name;
        // later calls return that same instance.
        if(this.TEAM==null){
            this.TEAM = new MatchCapability();
            this.TEAM.Players = new ArrayList<>();
            this.TEAM.Name = "";
        }
        return this.TEAM;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any other capability gets an empty optional.
        if(cap == CAPABILITY){
            return this.optional.cast();
        }

        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        CreateCapabiliy().SaveNBT(tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        CreateCapabiliy().ReadNBT(nbt);
    }
}
