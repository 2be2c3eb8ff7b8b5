/*
 * Registers the projectile entity types: a paintball, a heavy paintball and a grenade for each of
 * eight colours, red through purple, 24 in all. Every entry goes through the one Register helper,
 * so all share MobCategory.MISC and the same two 0.5F arguments and differ only in name and
 * factory. The types are built only when Forge fires the entity registry event, after MCPaintball
 * has given ENTITY_TYPES to the mod bus. Other code reaches them through the typed RegistryObject
 * fields.
 */
package org.norsavan.mcpaintball.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.norsavan.mcpaintball.MCPaintball;
import org.norsavan.mcpaintball.entity.base.BluePaintballArrowEntity;
import org.norsavan.mcpaintball.entity.base.GreenPaintballArrowEntity;
import org.norsavan.mcpaintball.entity.base.LightBluePaintballArrowEntity;
import org.norsavan.mcpaintball.entity.base.LimePaintballArrowEntity;
import org.norsavan.mcpaintball.entity.base.MagentaPaintballArrowEntity;
import org.norsavan.mcpaintball.entity.base.PinkPaintballArrowEntity;
import org.norsavan.mcpaintball.entity.base.PurplePaintballArrowEntity;
import org.norsavan.mcpaintball.entity.base.RedPaintballArrowEntity;
import org.norsavan.mcpaintball.entity.grenade.BlueGrenade;
import org.norsavan.mcpaintball.entity.grenade.GreenGrenade;
import org.norsavan.mcpaintball.entity.grenade.LightBlueGrenade;
import org.norsavan.mcpaintball.entity.grenade.LimeGrenade;
import org.norsavan.mcpaintball.entity.grenade.MagentaGrenade;
import org.norsavan.mcpaintball.entity.grenade.PinkGrenade;
import org.norsavan.mcpaintball.entity.grenade.PurpleGrenade;
import org.norsavan.mcpaintball.entity.grenade.RedGrenade;
import org.norsavan.mcpaintball.entity.heavy.BluePaintballHeavyArrowEntity;
import org.norsavan.mcpaintball.entity.heavy.GreenPaintballHeavyArrowEntity;
import org.norsavan.mcpaintball.entity.heavy.LightBluePaintballHeavyArrowEntity;
import org.norsavan.mcpaintball.entity.heavy.LimePaintballHeavyArrowEntity;
import org.norsavan.mcpaintball.entity.heavy.MagentaPaintballHeavyArrowEntity;
import org.norsavan.mcpaintball.entity.heavy.PinkPaintballHeavyArrowEntity;
import org.norsavan.mcpaintball.entity.heavy.PurplePaintballHeavyArrowEntity;
import org.norsavan.mcpaintball.entity.heavy.RedPaintballHeavyArrowEntity;

public class entityinit {
    /**
     * This must stay above the entries: static fields initialize top to bottom and each entry
     * calls Register, which uses ENTITY_TYPES, so declared later it would still be null.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MCPaintball.MODID);

    /**
     * The registry name becomes the entity id under the mod id, e.g. mcpaintball:red_paintball.
     * Renaming the string changes that id, and saved entities with the old id are no longer
     * recognised.
     */
    public static final RegistryObject<EntityType<RedPaintballArrowEntity>> RED_PAINTBALL = Register("red_paintball", RedPaintballArrowEntity::new);
    public static final RegistryObject<EntityType<RedPaintballHeavyArrowEntity>> RED_PAINTBALL_HEAVY = Register("red_paintball_heavy", RedPaintballHeavyArrowEntity::new);
    /**
     * Grenades go through the same helper as the paintballs, so they get the same category and the
     * same 0.5F arguments; giving them different values would need a builder chain of their own.
     */
    public static final RegistryObject<EntityType<RedGrenade>> RED_GRENADE = Register("red_grenade", RedGrenade::new);
    public static final RegistryObject<EntityType<BluePaintballArrowEntity>> BLUE_PAINTBALL = Register("blue_paintball", BluePaintballArrowEntity::new);
    public static final RegistryObject<EntityType<BluePaintballHeavyArrowEntity>> BLUE_PAINTBALL_HEAVY = Register("blue_paintball_heavy", BluePaintballHeavyArrowEntity::new);
    public static final RegistryObject<EntityType<BlueGrenade>> BLUE_GRENADE = Register("blue_grenade", BlueGrenade::new);
    public static final RegistryObject<EntityType<GreenPaintballArrowEntity>> GREEN_PAINTBALL = Register("green_paintball", GreenPaintballArrowEntity::new);
    public static final RegistryObject<EntityType<GreenPaintballHeavyArrowEntity>> GREEN_PAINTBALL_HEAVY = Register("green_paintball_heavy", GreenPaintballHeavyArrowEntity::new);
    public static final RegistryObject<EntityType<GreenGrenade>> GREEN_GRENADE = Register("green_grenade", GreenGrenade::new);
    /**
     * Multi-word colours use underscores in the registry name, as in light_blue_paintball, because
     * ids allow only lowercase letters, digits and a few symbols.
     */
    public static final RegistryObject<EntityType<LightBluePaintballArrowEntity>> LIGHT_BLUE_PAINTBALL = Register("light_blue_paintball", LightBluePaintballArrowEntity::new);
    public static final RegistryObject<EntityType<LightBluePaintballHeavyArrowEntity>> LIGHT_BLUE_PAINTBALL_HEAVY = Register("light_blue_paintball_heavy", LightBluePaintballHeavyArrowEntity::new);
    public static final RegistryObject<EntityType<LightBlueGrenade>> LIGHT_BLUE_GRENADE = Register("light_blue_grenade", LightBlueGrenade::new);
    public static final RegistryObject<EntityType<LimePaintballArrowEntity>> LIME_PAINTBALL = Register("lime_paintball", LimePaintballArrowEntity::new);
    public static final RegistryObject<EntityType<LimePaintballHeavyArrowEntity>> LIME_PAINTBALL_HEAVY = Register("lime_paintball_heavy", LimePaintballHeavyArrowEntity::new);
    public static final RegistryObject<EntityType<LimeGrenade>> LIME_GRENADE = Register("lime_grenade", LimeGrenade::new);
    public static final RegistryObject<EntityType<MagentaPaintballArrowEntity>> MAGENTA_PAINTBALL = Register("magenta_paintball", MagentaPaintballArrowEntity::new);
    public static final RegistryObject<EntityType<MagentaPaintballHeavyArrowEntity>> MAGENTA_PAINTBALL_HEAVY = Register("magenta_paintball_heavy", MagentaPaintballHeavyArrowEntity::new);
    public static final RegistryObject<EntityType<MagentaGrenade>> MAGENTA_GRENADE = Register("magenta_grenade", MagentaGrenade::new);
    public static final RegistryObject<EntityType<PinkPaintballArrowEntity>> PINK_PAINTBALL = Register("pink_paintball", PinkPaintballArrowEntity::new);
    public static final RegistryObject<EntityType<PinkPaintballHeavyArrowEntity>> PINK_PAINTBALL_HEAVY = Register("pink_paintball_heavy", PinkPaintballHeavyArrowEntity::new);
    public static final RegistryObject<EntityType<PinkGrenade>> PINK_GRENADE = Register("pink_grenade", PinkGrenade::new);
    public static final RegistryObject<EntityType<PurplePaintballArrowEntity>> PURPLE_PAINTBALL = Register("purple_paintball", PurplePaintballArrowEntity::new);
    public static final RegistryObject<EntityType<PurplePaintballHeavyArrowEntity>> PURPLE_PAINTBALL_HEAVY = Register("purple_paintball_heavy", PurplePaintballHeavyArrowEntity::new);
    /**
     * Purple is the last colour. No cyan entity is registered here, although blockinit and
     * iteminit do have a cyan station and a cyan remote.
     */
    public static final RegistryObject<EntityType<PurpleGrenade>> PURPLE_GRENADE = Register("purple_grenade", PurpleGrenade::new);

    /**
     * Returns a typed RegistryObject so callers get EntityType<T> without casts. The supplier
     * captures Name and Factory and runs at registration time, not when this method is called.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> Register(String Name, EntityType.EntityFactory<T> Factory) {
        // Name is passed both as the registry path and to the builder's last call, so the two are
        // the same string for every entry.
        return ENTITY_TYPES.register(Name, () -> EntityType.Builder.m_20704_(Factory, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_(Name));
    }
}
