// Stand-in host, not the real game: the host program (Forge's loader and the game's server): it loads a mod, starts a server, joins players with their clients, and runs what they type.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Host {
    private static final Set<Class<?>> LOADED = new HashSet<>();

    public final MinecraftServer server = new MinecraftServer();

    /** Loads the mod (once a run, as the game does), starts a server and joins the named players. */
    public static Host start(Class<?> modClass, String... playerNames) {
        load(modClass);
        return new Host(playerNames);
    }

    /** What Forge does for a mod: construct its @Mod class, fill the registries, post the loading events. */
    private static synchronized void load(Class<?> modClass) {
        if (!LOADED.add(modClass)) {
            return;
        }
        Mod mod = Objects.requireNonNull(modClass.getAnnotation(Mod.class), modClass + " has no @Mod");
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(modBus);
        try {
            modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + mod.value() + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod " + mod.value() + " cannot be constructed", e);
        } finally {
            FMLJavaModLoadingContext.set(null);
        }
        Language.getInstance().load(mod.value());
        ForgeRegistries.ORDER.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterGuiOverlaysEvent(ForgeGui.OVERLAYS));
    }

    private Host(String... playerNames) {
        // No config file here: each registered config loads with its defaults when a server starts
        ModLoadingContext.get().getConfigs().forEach(config -> config.getSpec().load());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        Arrays.stream(playerNames).forEach(this::join);
    }

    /** The player joins at the world spawn (0, 64, 0), with a client of their own. */
    public ServerPlayer join(String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        ServerPlayer player = new ServerPlayer(server, level(), profile);
        player.m_6034_(0, 64, 0);
        new Minecraft(player);
        level().m_7967_(player);
        server.m_6846_().placeNewPlayer(player);
        return player;
    }

    public ServerLevel level() {
        return server.m_129783_();
    }

    public ServerPlayer player(String name) {
        return Objects.requireNonNull(server.m_6846_().m_11255_(name), "no player " + name);
    }

    public Minecraft client(String name) {
        return player(name).getClient();
    }

    /** The player types a command line, such as "/mcpaintball team set RED". */
    public int command(String name, String line) {
        return server.m_129892_().m_230957_(player(name).m_20203_(), line);
    }

    /** One game tick: every entity in the level ticks. */
    public void tick() {
        level().entities().forEach(Entity::m_8119_);
    }

    /** java Host <mod class> <player>...: reads "<player>: /<command>" lines and prints what every player receives. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: Host <mod class> <player> [<player>...]");
            System.exit(2);
        }
        String[] names = Arrays.copyOfRange(args, 1, args.length);
        Host host = start(Class.forName(args[0]), names);
        System.out.println("Stand-in host: " + args[0] + " loaded; " + String.join(", ", names) + " joined.");
        System.out.println("Type lines '<player>: /<command>'.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.strip();
            int colon = line.indexOf(':');
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (colon < 0 || host.server.m_6846_().m_11255_(line.substring(0, colon).strip()) == null) {
                System.out.println("? expected '<player>: /<command>' with one of " + String.join(", ", names));
                continue;
            }
            System.out.println("> " + line);
            List<Seen> before = host.server.m_6846_().m_11314_().stream().map(Seen::new).toList();
            host.command(line.substring(0, colon).strip(), line.substring(colon + 1).strip());
            before.forEach(Seen::printChanges);
        }
    }

    /** What one player had received, to print what came since. */
    private static final class Seen {
        private final ServerPlayer player;
        private final int chat;
        private final int sounds;
        private final Screen screen;
        private final List<String> inventory;

        Seen(ServerPlayer player) {
            this.player = player;
            this.chat = player.getClient().chat.size();
            this.sounds = player.getClient().sounds.size();
            this.screen = player.getClient().f_91080_;
            this.inventory = player.m_150109_().f_35974_.stream().map(ItemStack::toString).toList();
        }

        void printChanges() {
            Minecraft client = player.getClient();
            String name = "  " + player.m_36316_().getName();
            client.chat.subList(chat, client.chat.size()).forEach(text -> System.out.println(name + " reads: " + text));
            client.sounds.subList(sounds, client.sounds.size()).forEach(sound -> System.out.println(name + " hears: " + sound));
            if (client.f_91080_ != screen) {
                System.out.println(name + (client.f_91080_ == null ? "'s screen closes" : " sees screen: " + client.f_91080_.m_96636_().getString()));
            }
            List<ItemStack> items = player.m_150109_().f_35974_;
            for (int slot = 0; slot < items.size(); slot++) {
                if (!items.get(slot).m_41619_() && !items.get(slot).toString().equals(inventory.get(slot))) {
                    System.out.println(name + " gets: " + items.get(slot));
                }
            }
        }
    }
}
