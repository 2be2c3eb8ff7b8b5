/*
 * Client-only hub menu with four buttons in one column. Three of them build a fresh MatchScreen,
 * ClassSelectorScreen or TeamSelectorScreen from the constructor's Minecraft argument and hand it
 * to m_91152_ on the object that Minecraft.m_91087_() returns. The fourth sends an argument-less
 * LoadoutPlayerC2SPacket to the server and then calls m_7379_. Rendering draws every Renderable in
 * f_169369_ and then the heading at x 165, y 20.
 */
package org.norsavan.mcpaintball.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.LoadoutPlayerC2SPacket;

@OnlyIn(Dist.CLIENT)
public class InteractionScreen extends Screen
{
    public static Button MATCH;
    public static Button CLASS;
    public static Button TEAM;
    public static Button SETUP;
    public InteractionScreen(Minecraft M_C)
    {
        super(Component.m_237115_("screen.mcpaintball.interact_screen"));
        this.f_96541_ = M_C;
        // Each press constructs a new screen, and that screen's constructor rebuilds and reassigns
        // its class's static buttons.
        MATCH = Button.m_253074_(Component.m_237115_("button.mcpaintball.match"),(button -> Minecraft.m_91087_().m_91152_(new MatchScreen(M_C)))).m_253136_();
        CLASS = Button.m_253074_(Component.m_237115_("button.mcpaintball.class"),(button -> Minecraft.m_91087_().m_91152_(new ClassSelectorScreen(M_C)))).m_253136_();
        TEAM = Button.m_253074_(Component.m_237115_("button.mcpaintball.team"),(button -> Minecraft.m_91087_().m_91152_(new TeamSelectorScreen(M_C)))).m_253136_();
        SETUP = Button.m_253074_(Component.m_237115_("button.mcpaintball.setup"),(button ->{
            Networking.SendToServer(new LoadoutPlayerC2SPacket());
            m_7379_();
        })).m_253136_();
        m_142416_(MATCH);
        m_142416_(CLASS);
        m_142416_(TEAM);
        m_142416_(SETUP);
        // Here the positions are set after the buttons are passed to m_142416_. The rows step by
        // 20 from y 50 to y 110, all at x 150.
        MATCH.m_264152_(150,50);
        CLASS.m_264152_(150,70);
        TEAM.m_264152_(150,90);
        SETUP.m_264152_(150,110);
    }

    public void m_88315_(GuiGraphics guiGraphics, int p_281550_, int p_282878_, float p_281886_) {
        this.m_280039_(guiGraphics);
        for(Renderable renderable : this.f_169369_) {
            renderable.m_88315_(guiGraphics, p_281550_, p_282878_, p_281886_);
        }
        guiGraphics.m_280430_(this.f_96547_, Component.m_237115_("screen.mcpaintball.interact_screen"), 165, 20, 16777215);
    }
}
