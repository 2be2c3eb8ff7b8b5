/*
 * Builds a Forge config spec with three settings: friendly fire, the entity ids a Trainee scores
 * on, and whether remote charges break blocks. The static block defines every value on the shared
 * builder and only then builds SPEC, so any new setting has to be defined before that build call.
 */
package org.norsavan.mcpaintball.util.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class MCPaintballConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue FRIENDLY_FIRE;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> TRAINEE_TARGETS;
    public static final ForgeConfigSpec.BooleanValue EXPLODE_BLOCKS;

    static {
        FRIENDLY_FIRE = BUILDER.comment("True: a teammate's paintball hurts. False: it does nothing.")
                .define("friendly_fire", false);
        TRAINEE_TARGETS = BUILDER.comment("Ids of the entities a Trainee scores a point on")
                .defineList("trainee_targets", List.of("minecraft:cow"), Entry -> Entry instanceof String);
        EXPLODE_BLOCKS = BUILDER.comment("True: remote charges break the blocks around them")
                .define("explode_blocks", false);
        SPEC = BUILDER.build();
    }
}
