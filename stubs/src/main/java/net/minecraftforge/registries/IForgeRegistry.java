// Stand-in host, not the real game: Forge's IForgeRegistry.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    ResourceLocation getKey(V value);

    Collection<V> getValues();
}
