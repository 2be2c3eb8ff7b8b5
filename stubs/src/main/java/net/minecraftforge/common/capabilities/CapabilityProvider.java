// Stand-in host, not the real game: Forge's CapabilityProvider: entities and levels answer with what was attached to them.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CapabilityProvider implements ICapabilityProvider {
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

    /** Posts the attach event and keeps what the mods attached. */
    protected final void gatherCapabilities(AttachCapabilitiesEvent<?> event) {
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }
}
