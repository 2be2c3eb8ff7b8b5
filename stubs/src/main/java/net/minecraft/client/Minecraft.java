// Stand-in host, not the real game: Minecraft's client: one per joined player, with its screen, chat, sounds and HUD.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static Minecraft instance;

    public final net.minecraft.client.gui.Font f_91062_ = new net.minecraft.client.gui.Font();
    public final ForgeGui f_91065_ = new ForgeGui(this);
    public final ClientLevel f_91073_ = new ClientLevel();
    public final LocalPlayer f_91074_;
    public Screen f_91080_;

    private final ServerPlayer connection;
    /** What this player read in chat, and the sounds they heard, in order. */
    public final List<String> chat = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    /** A client connected as that server player. */
    public Minecraft(ServerPlayer connection) {
        this.connection = connection;
        connection.setClient(this);
        this.f_91074_ = new LocalPlayer(this, f_91073_, connection.m_36316_());
        f_91073_.m_7967_(f_91074_);
    }

    /** The client whose code is running. */
    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, 320, 240);
        }
    }

    public ServerPlayer getConnection() {
        return connection;
    }

    public void receive(Component message) {
        chat.add(message.getString());
    }

    public void hear(SoundEvent sound) {
        sounds.add(sound.m_11660_().toString());
    }

    /** Runs code at this client, as m_91087_(). */
    public void act(Runnable action) {
        Minecraft previous = instance;
        instance = this;
        try {
            action.run();
        } finally {
            instance = previous;
        }
    }

    /** The player clicks the button with this label on the open screen. */
    public void press(String label) {
        Button button = f_91080_ == null ? null : f_91080_.f_169369_.stream().filter(Button.class::isInstance).map(Button.class::cast)
                .filter(b -> b.m_6035_().getString().equals(label)).findFirst().orElse(null);
        if (button == null) {
            throw new IllegalStateException("No button '" + label + "' on " + (f_91080_ == null ? "the game" : f_91080_.m_96636_().getString()));
        }
        act(button::m_5691_);
    }

    /** Draws one frame: the HUD overlays, then the open screen. */
    public GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics();
        act(() -> {
            ForgeGui.OVERLAYS.values().forEach(overlay -> overlay.render(f_91065_, graphics, 0.0F, 320, 240));
            if (f_91080_ != null) {
                f_91080_.m_88315_(graphics, 0, 0, 0.0F);
            }
        });
        return graphics;
    }
}
