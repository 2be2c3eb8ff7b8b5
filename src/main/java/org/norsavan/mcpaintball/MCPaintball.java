/*
 * Starts the mod: the constructor runs once when Forge loads it and wires everything else through
 * registration rather than direct calls. Block, item, entity and sound registers and the common
 * config go onto the mod event bus. Listeners on that bus set up networking and declare the two
 * capability types, and on clients only they also add the HUD overlay. Listeners on the Forge bus
 * add the commands and attach a player record to each Player and a match record to each Level; the
 * commands read both back later.
 */
package org.norsavan.mcpaintball;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.norsavan.mcpaintball.capability.MatchCapability;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayer;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.client.TeamClassOverlay;
import org.norsavan.mcpaintball.command.ClassCommands;
import org.norsavan.mcpaintball.command.MatchCommands;
import org.norsavan.mcpaintball.command.PlayerSetupCommand;
import org.norsavan.mcpaintball.command.TeamCommands;
import org.norsavan.mcpaintball.init.blockinit;
import org.norsavan.mcpaintball.init.entityinit;
import org.norsavan.mcpaintball.init.iteminit;
import org.norsavan.mcpaintball.init.soundinit;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.util.config.MCPaintballConfig;

@Mod(MCPaintball.MODID)
public class MCPaintball {

    public static final String MODID = "mcpaintball";

    public MCPaintball() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        blockinit.BLOCKS.register(modEventBus);
        iteminit.ITEMS.register(modEventBus);
        entityinit.ENTITY_TYPES.register(modEventBus);
        soundinit.SOUND_EVENTS.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MCPaintballConfig.SPEC);

        modEventBus.addListener(this::CommonSetup);
        modEventBus.addListener(this::RegisterCapabilities);
        // RegisterGuiOverlaysEvent and TeamClassOverlay are client-side, so this listener is added
        // only on the client distribution, and a dedicated server never touches the method
        // reference.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(this::RegisterOverlays);
        }

        MinecraftForge.EVENT_BUS.addListener(this::RegisterCommands);
        // A generic listener receives AttachCapabilitiesEvent only for its base type, Entity here
        // and Level on the next line, so each method sees only objects of that kind.
        MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, this::AttachPlayerCapability);
        MinecraftForge.EVENT_BUS.addGenericListener(Level.class, this::AttachLevelCapability);
    }

    private void CommonSetup(FMLCommonSetupEvent event) {
        Networking.register();
    }

    private void RegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(PaintballPlayer.class);
        event.register(MatchCapability.class);
    }

    private void RegisterOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("team_class", TeamClassOverlay.TEAM_CLASS);
    }

    private void RegisterCommands(RegisterCommandsEvent event) {
        TeamCommands.Register(event.getDispatcher());
        ClassCommands.Register(event.getDispatcher());
        MatchCommands.Register(event.getDispatcher());
        PlayerSetupCommand.Register(event.getDispatcher());
    }

    private void AttachPlayerCapability(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the record; other entities pass through untouched. Saved capability
        // data is keyed by mcpaintball:player, so renaming the key leaves existing saves under a
        // key nothing reads.
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation(MODID, "player"), new PaintballPlayerProvider());
        }
    }

    private void AttachLevelCapability(AttachCapabilitiesEvent<Level> event) {
        // Every Level object gets its own new provider, so match state is held per level rather
        // than once for the whole server.
        event.addCapability(new ResourceLocation(MODID, "match"), new MatchCapabilityProvider());
    }
}
