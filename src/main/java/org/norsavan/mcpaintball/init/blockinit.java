/*
 * Declares nine explosive station blocks, for red, blue, green, light blue, lime, magenta, pink,
 * purple and cyan, on a deferred register that MCPaintball hands to the mod event bus. Each
 * supplier builds an ExplosiveStationBlock for its team, but only when Forge fires the block
 * registry event.
 */
package org.norsavan.mcpaintball.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.norsavan.mcpaintball.MCPaintball;
import org.norsavan.mcpaintball.block.ExplosiveStationBlock;
import org.norsavan.mcpaintball.util.enums.Teams;

public class blockinit {
    /**
     * BLOCKS must stay above the entries: static fields initialize top to bottom and each entry
     * calls BLOCKS.register, so declared below them it would still be null.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MCPaintball.MODID);

    /**
     * iteminit's block items call get() on these RegistryObject fields, and the registry paths
     * match the item names there.
     */
    public static final RegistryObject<Block> RED_EXPLOSIVE_STATION = BLOCKS.register("red_explosive_station", () -> new ExplosiveStationBlock(Teams.RED));
    public static final RegistryObject<Block> BLUE_EXPLOSIVE_STATION = BLOCKS.register("blue_explosive_station", () -> new ExplosiveStationBlock(Teams.BLUE));
    public static final RegistryObject<Block> GREEN_EXPLOSIVE_STATION = BLOCKS.register("green_explosive_station", () -> new ExplosiveStationBlock(Teams.GREEN));
    public static final RegistryObject<Block> LIGHT_BLUE_EXPLOSIVE_STATION = BLOCKS.register("light_blue_explosive_station", () -> new ExplosiveStationBlock(Teams.LIGHT_BLUE));
    public static final RegistryObject<Block> LIME_EXPLOSIVE_STATION = BLOCKS.register("lime_explosive_station", () -> new ExplosiveStationBlock(Teams.LIME));
    public static final RegistryObject<Block> MAGENTA_EXPLOSIVE_STATION = BLOCKS.register("magenta_explosive_station", () -> new ExplosiveStationBlock(Teams.MAGENTA));
    public static final RegistryObject<Block> PINK_EXPLOSIVE_STATION = BLOCKS.register("pink_explosive_station", () -> new ExplosiveStationBlock(Teams.PINK));
    public static final RegistryObject<Block> PURPLE_EXPLOSIVE_STATION = BLOCKS.register("purple_explosive_station", () -> new ExplosiveStationBlock(Teams.PURPLE));
    public static final RegistryObject<Block> CYAN_EXPLOSIVE_STATION = BLOCKS.register("cyan_explosive_station", () -> new ExplosiveStationBlock(Teams.CYAN));
}
