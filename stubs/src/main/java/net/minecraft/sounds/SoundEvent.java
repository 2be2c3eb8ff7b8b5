// Stand-in host, not the real game: Minecraft's SoundEvent.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.sounds;

public class SoundEvent {
    private final net.minecraft.resources.ResourceLocation location;

    private SoundEvent(net.minecraft.resources.ResourceLocation location) {
        this.location = location;
    }

    public static SoundEvent m_262824_(net.minecraft.resources.ResourceLocation location) {
        return new SoundEvent(location);
    }

    public net.minecraft.resources.ResourceLocation m_11660_() {
        return location;
    }
}
