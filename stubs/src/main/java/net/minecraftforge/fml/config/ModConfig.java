// Stand-in host, not the real game: Forge's ModConfig.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    private final ForgeConfigSpec spec;

    public ModConfig(Type type, ForgeConfigSpec spec) {
        this.spec = spec;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }
}
