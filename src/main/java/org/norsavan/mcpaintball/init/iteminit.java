/*
 * Declares every item the mod adds on one deferred register, 59 in all. There is a plain item with
 * default properties, plus three ammunition kinds and two armour pieces for each of eight colours.
 * There is also a remote for each of nine colours and a block item for each of blockinit's nine
 * explosive stations. Suppliers run only when Forge fires the item registry event, after
 * MCPaintball hands ITEMS to the mod bus, which is why the station items can call get() on blocks.
 * Ammunition and armour are built with no arguments, while remotes and station items are tied to a
 * team where they are declared.
 */
package org.norsavan.mcpaintball.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.norsavan.mcpaintball.MCPaintball;
import org.norsavan.mcpaintball.item.armor.boots.BlueBoots;
import org.norsavan.mcpaintball.item.armor.boots.GreenBoots;
import org.norsavan.mcpaintball.item.armor.boots.LightBlueBoots;
import org.norsavan.mcpaintball.item.armor.boots.LimeBoots;
import org.norsavan.mcpaintball.item.armor.boots.MagentaBoots;
import org.norsavan.mcpaintball.item.armor.boots.PinkBoots;
import org.norsavan.mcpaintball.item.armor.boots.PurpleBoots;
import org.norsavan.mcpaintball.item.armor.boots.RedBoots;
import org.norsavan.mcpaintball.item.armor.chestplate.BlueChestplate;
import org.norsavan.mcpaintball.item.armor.chestplate.GreenChestplate;
import org.norsavan.mcpaintball.item.armor.chestplate.LightBlueChestplate;
import org.norsavan.mcpaintball.item.armor.chestplate.LimeChestplate;
import org.norsavan.mcpaintball.item.armor.chestplate.MagentaChestplate;
import org.norsavan.mcpaintball.item.armor.chestplate.PinkChestplate;
import org.norsavan.mcpaintball.item.armor.chestplate.PurpleChestplate;
import org.norsavan.mcpaintball.item.armor.chestplate.RedChestplate;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.BlueBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.GreenBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.LightBlueBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.LimeBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.MagentaBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.PinkBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.PurpleBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.basic.RedBaseAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.BlueHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.GreenHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.LightBlueHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.LimeHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.MagentaHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.PinkHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.PurpleHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.heavy.RedHeavyAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.BlueShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.GreenShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.LightBlueShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.LimeShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.MagentaShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.PinkShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.PurpleShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.ammunition.shell.RedShellAmmoItem;
import org.norsavan.mcpaintball.item.utility.PaintballRemote;
import org.norsavan.mcpaintball.util.enums.Teams;

/**
 * Loading the class, which happens when MCPaintball reads ITEMS, runs every register call below in
 * order, and each call only records a supplier.
 */
public class iteminit {
    /**
     * ITEMS must stay above every entry: static fields initialize top to bottom and each entry
     * calls ITEMS.register, so declared below them it would still be null. Its mod id puts every
     * item under the mcpaintball namespace.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MCPaintball.MODID);

    // What a thrown grenade shows as
    public static final RegistryObject<Item> PAINTBALL_GRENADE = ITEMS.register("paintball_grenade", () -> new Item(new Item.Properties()));

    //region Ammunition
    public static final RegistryObject<Item> RED_BASE_AMMO = ITEMS.register("red_base_ammo", RedBaseAmmoItem::new);
    /**
     * Each colour has three ammunition rows, base, heavy and shell, built from argument-free
     * constructor references. Unlike the remotes below, no Teams value is passed here; only the
     * class named tells the colours apart.
     */
    public static final RegistryObject<Item> RED_HEAVY_AMMO = ITEMS.register("red_heavy_ammo", RedHeavyAmmoItem::new);
    /**
     * The registry name is the item id under the mod id, e.g. mcpaintball:red_shell_ammo. Item
     * stacks are saved by that id, so renaming the string stops saved stacks of the old id from
     * loading as this item.
     */
    public static final RegistryObject<Item> RED_SHELL_AMMO = ITEMS.register("red_shell_ammo", RedShellAmmoItem::new);
    public static final RegistryObject<Item> BLUE_BASE_AMMO = ITEMS.register("blue_base_ammo", BlueBaseAmmoItem::new);
    public static final RegistryObject<Item> BLUE_HEAVY_AMMO = ITEMS.register("blue_heavy_ammo", BlueHeavyAmmoItem::new);
    public static final RegistryObject<Item> BLUE_SHELL_AMMO = ITEMS.register("blue_shell_ammo", BlueShellAmmoItem::new);
    public static final RegistryObject<Item> GREEN_BASE_AMMO = ITEMS.register("green_base_ammo", GreenBaseAmmoItem::new);
    public static final RegistryObject<Item> GREEN_HEAVY_AMMO = ITEMS.register("green_heavy_ammo", GreenHeavyAmmoItem::new);
    public static final RegistryObject<Item> GREEN_SHELL_AMMO = ITEMS.register("green_shell_ammo", GreenShellAmmoItem::new);
    /**
     * Multi-word colours use underscores in both the field and the id, because ids allow only
     * lowercase letters, digits and a few symbols.
     */
    public static final RegistryObject<Item> LIGHT_BLUE_BASE_AMMO = ITEMS.register("light_blue_base_ammo", LightBlueBaseAmmoItem::new);
    public static final RegistryObject<Item> LIGHT_BLUE_HEAVY_AMMO = ITEMS.register("light_blue_heavy_ammo", LightBlueHeavyAmmoItem::new);
    public static final RegistryObject<Item> LIGHT_BLUE_SHELL_AMMO = ITEMS.register("light_blue_shell_ammo", LightBlueShellAmmoItem::new);
    public static final RegistryObject<Item> LIME_BASE_AMMO = ITEMS.register("lime_base_ammo", LimeBaseAmmoItem::new);
    public static final RegistryObject<Item> LIME_HEAVY_AMMO = ITEMS.register("lime_heavy_ammo", LimeHeavyAmmoItem::new);
    public static final RegistryObject<Item> LIME_SHELL_AMMO = ITEMS.register("lime_shell_ammo", LimeShellAmmoItem::new);
    public static final RegistryObject<Item> MAGENTA_BASE_AMMO = ITEMS.register("magenta_base_ammo", MagentaBaseAmmoItem::new);
    public static final RegistryObject<Item> MAGENTA_HEAVY_AMMO = ITEMS.register("magenta_heavy_ammo", MagentaHeavyAmmoItem::new);
    public static final RegistryObject<Item> MAGENTA_SHELL_AMMO = ITEMS.register("magenta_shell_ammo", MagentaShellAmmoItem::new);
    public static final RegistryObject<Item> PINK_BASE_AMMO = ITEMS.register("pink_base_ammo", PinkBaseAmmoItem::new);
    public static final RegistryObject<Item> PINK_HEAVY_AMMO = ITEMS.register("pink_heavy_ammo", PinkHeavyAmmoItem::new);
    public static final RegistryObject<Item> PINK_SHELL_AMMO = ITEMS.register("pink_shell_ammo", PinkShellAmmoItem::new);
    public static final RegistryObject<Item> PURPLE_BASE_AMMO = ITEMS.register("purple_base_ammo", PurpleBaseAmmoItem::new);
    public static final RegistryObject<Item> PURPLE_HEAVY_AMMO = ITEMS.register("purple_heavy_ammo", PurpleHeavyAmmoItem::new);
    /**
     * Purple closes the ammunition set: eight colours times three kinds gives 24 entries, with no
     * cyan ammunition.
     */
    public static final RegistryObject<Item> PURPLE_SHELL_AMMO = ITEMS.register("purple_shell_ammo", PurpleShellAmmoItem::new);
    //endregion

    //region Armour
    public static final RegistryObject<Item> RED_CHESTPLATE = ITEMS.register("red_chestplate", RedChestplate::new);
    /**
     * Armour is two pieces per colour, chestplate then boots, again from argument-free constructor
     * references.
     */
    public static final RegistryObject<Item> RED_BOOTS = ITEMS.register("red_boots", RedBoots::new);
    public static final RegistryObject<Item> BLUE_CHESTPLATE = ITEMS.register("blue_chestplate", BlueChestplate::new);
    public static final RegistryObject<Item> BLUE_BOOTS = ITEMS.register("blue_boots", BlueBoots::new);
    public static final RegistryObject<Item> GREEN_CHESTPLATE = ITEMS.register("green_chestplate", GreenChestplate::new);
    public static final RegistryObject<Item> GREEN_BOOTS = ITEMS.register("green_boots", GreenBoots::new);
    public static final RegistryObject<Item> LIGHT_BLUE_CHESTPLATE = ITEMS.register("light_blue_chestplate", LightBlueChestplate::new);
    public static final RegistryObject<Item> LIGHT_BLUE_BOOTS = ITEMS.register("light_blue_boots", LightBlueBoots::new);
    public static final RegistryObject<Item> LIME_CHESTPLATE = ITEMS.register("lime_chestplate", LimeChestplate::new);
    public static final RegistryObject<Item> LIME_BOOTS = ITEMS.register("lime_boots", LimeBoots::new);
    public static final RegistryObject<Item> MAGENTA_CHESTPLATE = ITEMS.register("magenta_chestplate", MagentaChestplate::new);
    public static final RegistryObject<Item> MAGENTA_BOOTS = ITEMS.register("magenta_boots", MagentaBoots::new);
    public static final RegistryObject<Item> PINK_CHESTPLATE = ITEMS.register("pink_chestplate", PinkChestplate::new);
    public static final RegistryObject<Item> PINK_BOOTS = ITEMS.register("pink_boots", PinkBoots::new);
    public static final RegistryObject<Item> PURPLE_CHESTPLATE = ITEMS.register("purple_chestplate", PurpleChestplate::new);
    /**
     * Eight colours times two pieces gives 16 armour items, red through purple, with no cyan.
     */
    public static final RegistryObject<Item> PURPLE_BOOTS = ITEMS.register("purple_boots", PurpleBoots::new);
    //endregion

    //region Remotes
    public static final RegistryObject<Item> RED_REMOTE = ITEMS.register("red_remote", () -> new PaintballRemote(Teams.RED));
    /**
     * Every remote is a PaintballRemote and they differ only in the Teams value passed, so a
     * further colour needs just one more line like this.
     */
    public static final RegistryObject<Item> BLUE_REMOTE = ITEMS.register("blue_remote", () -> new PaintballRemote(Teams.BLUE));
    public static final RegistryObject<Item> GREEN_REMOTE = ITEMS.register("green_remote", () -> new PaintballRemote(Teams.GREEN));
    public static final RegistryObject<Item> LIGHT_BLUE_REMOTE = ITEMS.register("light_blue_remote", () -> new PaintballRemote(Teams.LIGHT_BLUE));
    public static final RegistryObject<Item> LIME_REMOTE = ITEMS.register("lime_remote", () -> new PaintballRemote(Teams.LIME));
    public static final RegistryObject<Item> MAGENTA_REMOTE = ITEMS.register("magenta_remote", () -> new PaintballRemote(Teams.MAGENTA));
    public static final RegistryObject<Item> PINK_REMOTE = ITEMS.register("pink_remote", () -> new PaintballRemote(Teams.PINK));
    public static final RegistryObject<Item> PURPLE_REMOTE = ITEMS.register("purple_remote", () -> new PaintballRemote(Teams.PURPLE));
    /**
     * Cyan has a remote, making nine in all, although it has no ammunition or armour above.
     */
    public static final RegistryObject<Item> CYAN_REMOTE = ITEMS.register("cyan_remote", () -> new PaintballRemote(Teams.CYAN));
    //endregion

    //region Explosive stations
    public static final RegistryObject<Item> RED_EXPLOSIVE_STATION = ITEMS.register("red_explosive_station", () -> new BlockItem(blockinit.RED_EXPLOSIVE_STATION.get(), new Item.Properties()));
    /**
     * Each station item wraps the matching blockinit block. get() works inside the supplier
     * because Forge registers blocks before items; called at class load it would throw, since the
     * block would not exist yet.
     */
    public static final RegistryObject<Item> BLUE_EXPLOSIVE_STATION = ITEMS.register("blue_explosive_station", () -> new BlockItem(blockinit.BLUE_EXPLOSIVE_STATION.get(), new Item.Properties()));
    /**
     * The item id mirrors the block id, so both are mcpaintball:blue_explosive_station. The
     * BlockItem constructor, not the shared name, is what ties the item to its block.
     */
    public static final RegistryObject<Item> GREEN_EXPLOSIVE_STATION = ITEMS.register("green_explosive_station", () -> new BlockItem(blockinit.GREEN_EXPLOSIVE_STATION.get(), new Item.Properties()));
    public static final RegistryObject<Item> LIGHT_BLUE_EXPLOSIVE_STATION = ITEMS.register("light_blue_explosive_station", () -> new BlockItem(blockinit.LIGHT_BLUE_EXPLOSIVE_STATION.get(), new Item.Properties()));
    public static final RegistryObject<Item> LIME_EXPLOSIVE_STATION = ITEMS.register("lime_explosive_station", () -> new BlockItem(blockinit.LIME_EXPLOSIVE_STATION.get(), new Item.Properties()));
    public static final RegistryObject<Item> MAGENTA_EXPLOSIVE_STATION = ITEMS.register("magenta_explosive_station", () -> new BlockItem(blockinit.MAGENTA_EXPLOSIVE_STATION.get(), new Item.Properties()));
    public static final RegistryObject<Item> PINK_EXPLOSIVE_STATION = ITEMS.register("pink_explosive_station", () -> new BlockItem(blockinit.PINK_EXPLOSIVE_STATION.get(), new Item.Properties()));
    public static final RegistryObject<Item> PURPLE_EXPLOSIVE_STATION = ITEMS.register("purple_explosive_station", () -> new BlockItem(blockinit.PURPLE_EXPLOSIVE_STATION.get(), new Item.Properties()));
    /**
     * Cyan completes the nine station items, one for each block in blockinit, each with a fresh
     * default Item.Properties like every other entry here.
     */
    public static final RegistryObject<Item> CYAN_EXPLOSIVE_STATION = ITEMS.register("cyan_explosive_station", () -> new BlockItem(blockinit.CYAN_EXPLOSIVE_STATION.get(), new Item.Properties()));
    //endregion
}
