/*
 * Hands out team gear from the item registry. SetupPlayer looks up a five-entry kit list for the
 * team, picks one ammo entry by class, and puts chestplate, boots and 64 of that ammo into the
 * player's inventory, returning false without touching it when the team has no kit. GetExplosives
 * sizes a grenade stack by class and pairs it with the remote it is given, which RedClass passes
 * as the red one. Only the eight teams in the switch have kits; NONE and CYAN, for example, get
 * false.
 */
package org.norsavan.mcpaintball.util.player;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.util.enums.KitType;
import org.norsavan.mcpaintball.util.enums.Teams;

public class PlayerSetupUtility {

    // Gives the team's chestplate and boots and its ammo for the class; a team without gear gets nothing
    public static boolean SetupPlayer(Teams Team, KitType Type, Player player) {
        // Chestplate, boots, then basic, heavy and shell ammo
        List<RegistryObject<Item>> Kit = switch (Team) {
            // The position in each list is the contract: the ammo switch below reads entries 2, 3
            // and 4, so reordering an entry changes what a class receives.
            case RED -> List.of(iteminit.RED_CHESTPLATE, iteminit.RED_BOOTS, iteminit.RED_BASE_AMMO, iteminit.RED_HEAVY_AMMO, iteminit.RED_SHELL_AMMO);
            case BLUE -> List.of(iteminit.BLUE_CHESTPLATE, iteminit.BLUE_BOOTS, iteminit.BLUE_BASE_AMMO, iteminit.BLUE_HEAVY_AMMO, iteminit.BLUE_SHELL_AMMO);
            case GREEN -> List.of(iteminit.GREEN_CHESTPLATE, iteminit.GREEN_BOOTS, iteminit.GREEN_BASE_AMMO, iteminit.GREEN_HEAVY_AMMO, iteminit.GREEN_SHELL_AMMO);
            case LIGHT_BLUE -> List.of(iteminit.LIGHT_BLUE_CHESTPLATE, iteminit.LIGHT_BLUE_BOOTS, iteminit.LIGHT_BLUE_BASE_AMMO, iteminit.LIGHT_BLUE_HEAVY_AMMO, iteminit.LIGHT_BLUE_SHELL_AMMO);
            case LIME -> List.of(iteminit.LIME_CHESTPLATE, iteminit.LIME_BOOTS, iteminit.LIME_BASE_AMMO, iteminit.LIME_HEAVY_AMMO, iteminit.LIME_SHELL_AMMO);
            case MAGENTA -> List.of(iteminit.MAGENTA_CHESTPLATE, iteminit.MAGENTA_BOOTS, iteminit.MAGENTA_BASE_AMMO, iteminit.MAGENTA_HEAVY_AMMO, iteminit.MAGENTA_SHELL_AMMO);
            case PINK -> List.of(iteminit.PINK_CHESTPLATE, iteminit.PINK_BOOTS, iteminit.PINK_BASE_AMMO, iteminit.PINK_HEAVY_AMMO, iteminit.PINK_SHELL_AMMO);
            case PURPLE -> List.of(iteminit.PURPLE_CHESTPLATE, iteminit.PURPLE_BOOTS, iteminit.PURPLE_BASE_AMMO, iteminit.PURPLE_HEAVY_AMMO, iteminit.PURPLE_SHELL_AMMO);
            // Any other team, such as NONE or CYAN, lands here.
            default -> null;
        };
        // Returning before any inventory change lets the caller report that the team has no kit,
        // as the player setup command does.
        if (Kit == null) {
            return false;
        }
        // STANDARD takes base ammo, HEAVY heavy ammo and MEDICAL shell ammo; for example MAGENTA
        // with MEDICAL gives MAGENTA_SHELL_AMMO. The switch covers all three kit types, so it
        // needs no default.
        RegistryObject<Item> Ammo = switch (Type) {
            case STANDARD -> Kit.get(2);
            case HEAVY -> Kit.get(3);
            case MEDICAL -> Kit.get(4);
        };
        // Chestplate and boots go in as single items, in that order, ahead of the ammo.
        player.m_150109_().m_36054_(new ItemStack(Kit.get(0).get()));
        player.m_150109_().m_36054_(new ItemStack(Kit.get(1).get()));
        // The ammo always comes as one stack of 64, whatever the class.
        player.m_150109_().m_36054_(new ItemStack(Ammo.get(), 64));
        return true;
    }

    // The explosives a station hands a class: grenades (HEAVY the most, MEDICAL the fewest) and the team's remote
    public static List<ItemStack> GetExplosives(Item Remote, KitType Type) {
        // STANDARD gets 2 grenades, MEDICAL 1 and HEAVY 4.
        int Grenades = switch (Type) {
            case STANDARD -> 2;
            case MEDICAL -> 1;
            case HEAVY -> 4;
        };
        // An immutable list with the grenade stack first and then a single remote, which is the
        // order the station drops them in.
        return List.of(new ItemStack(iteminit.PAINTBALL_GRENADE.get(), Grenades), new ItemStack(Remote));
    }
}
