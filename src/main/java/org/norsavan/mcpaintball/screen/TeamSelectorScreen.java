/*
 * Client-only menu for choosing one of nine teams. Each button sends a TeamUpdateC2SPacket with
 * the matching Teams value to the server and then calls m_7379_. The constructor labels every
 * button with its colour key joined by m_7220_ to a shared team key. It lays the buttons out in
 * two columns and passes them to m_142416_. Rendering draws each Renderable in f_169369_, then the
 * heading at x 165, y 20. OnButton identifies the team by comparing the pressed button with the
 * static fields, which every new instance reassigns.
 */
package org.norsavan.mcpaintball.screen;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;
import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.TeamUpdateC2SPacket;
import org.norsavan.mcpaintball.util.enums.Teams;

@OnlyIn(Dist.CLIENT)
public class TeamSelectorScreen extends Screen {
    /**
     * The declaration order differs from the order used for construction, placement, passing to
     * m_142416_ and testing in OnButton. Each of those steps names all nine fields separately, so
     * adding a team means touching every one of them.
     */
    public static Button RED;
    public static Button BLUE;
    public static Button GREEN;
    public static Button MAGENTA;
    public static Button CYAN;
    public static Button LIME;
    public static Button PINK;
    public static Button PURPLE;
    public static Button LIGHT_BLUE;
    public TeamSelectorScreen(Minecraft MC)
    {
        super(Component.m_237115_("screen.mcpaintball.team_selector"));
        this.f_96541_ = MC;
        // Each label is two keyed parts joined by m_7220_, so the shared text.mcpaintball.team
        // text follows the colour text on every button.
        RED = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_red").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        BLUE = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_blue").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        GREEN = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_green").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        CYAN = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_cyan").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        MAGENTA = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_magenta").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        PINK = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_pink").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        PURPLE = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_purple").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        LIME = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_lime").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        LIGHT_BLUE = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_light_blue").m_7220_(Component.m_237115_("text.mcpaintball.team")),(button -> OnButton(button))).m_253136_();
        // The left column at x 10 holds five rows, y 50 to 130. The right column at x 170 holds
        // four rows, y 50 to 110. LIGHT_BLUE therefore sits beside CYAN, and nothing sits beside
        // MAGENTA.
        RED.m_264152_(10,50);
        BLUE.m_264152_(10,70);
        GREEN.m_264152_(10,90);
        CYAN.m_264152_(10,110);
        MAGENTA.m_264152_(10,130);
        PINK.m_264152_(170,50);
        PURPLE.m_264152_(170,70);
        LIME.m_264152_(170,90);
        LIGHT_BLUE.m_264152_(170,110);
        // The buttons are passed in a different order than they were placed, with GREEN before
        // BLUE and LIGHT_BLUE before LIME. Their coordinates were already set above, so this order
        // does not change the layout.
        m_142416_(RED);
        m_142416_(GREEN);
        m_142416_(BLUE);
        m_142416_(CYAN);
        m_142416_(MAGENTA);
        m_142416_(PINK);
        m_142416_(PURPLE);
        m_142416_(LIGHT_BLUE);
        m_142416_(LIME);
    }

    public void m_88315_(GuiGraphics guiGraphics, int p_281550_, int p_282878_, float p_281886_) {
        this.m_280039_(guiGraphics);
        for(Renderable renderable : this.f_169369_) {
            renderable.m_88315_(guiGraphics, p_281550_, p_282878_, p_281886_);
        }
        guiGraphics.m_280430_(this.f_96547_, Component.m_237115_("screen.mcpaintball.team_selector"), 165, 20, 16777215);
    }
    /**
     * The possibly null style goes straight to the inherited method, and its result is returned
     * unchanged.
     */
    @Override
    public boolean m_5561_(@Nullable Style style) { return super.m_5561_(style); }
    /**
     * There are nine branches, one per team, tested as RED, GREEN, BLUE, MAGENTA, CYAN, PINK,
     * PURPLE, LIME, LIGHT_BLUE. At most one matches. A press that matches none sends nothing and
     * skips m_7379_.
     */
    private void OnButton(Button button) {
        if (Objects.equals(button, RED))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.RED));
            m_7379_();
        }
        else if (Objects.equals(button, GREEN))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.GREEN));
            m_7379_();
        }
        else if (Objects.equals(button, BLUE))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.BLUE));
            m_7379_();
        }
        else if (Objects.equals(button, MAGENTA))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.MAGENTA));
            m_7379_();
        }
        else if (Objects.equals(button, CYAN))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.CYAN));
            m_7379_();
        }
        else if (Objects.equals(button, PINK))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.PINK));
            m_7379_();
        }
        else if (Objects.equals(button, PURPLE))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.PURPLE));
            m_7379_();
        }
        else if (Objects.equals(button, LIME))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.LIME));
            m_7379_();
        }
        else if (Objects.equals(button, LIGHT_BLUE))
        {
            Networking.SendToServer(new TeamUpdateC2SPacket(Teams.LIGHT_BLUE));
            m_7379_();
        }
    }
}
