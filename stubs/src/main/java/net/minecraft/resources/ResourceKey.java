// Stand-in host, not the real game: Minecraft's ResourceKey.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.resources;

public class ResourceKey<T> {
    private final ResourceLocation location;

    public ResourceKey(ResourceLocation location) {
        this.location = location;
    }
}
