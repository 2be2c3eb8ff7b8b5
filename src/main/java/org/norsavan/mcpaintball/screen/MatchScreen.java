/*
 * Client-only menu of five match actions. Each button sends a MatchInteractionC2SPacket carrying
 * its InteractionType to the server and then calls m_7379_. The constructor builds every button
 * with a keyed label and a shared callback into OnButton. It stacks them at x 150 from y 50 to y
 * 130 in steps of 20 and passes them to m_142416_. Rendering draws the list f_169369_ in order,
 * then the heading at x 165, y 20. OnButton matches the pressed button against the static fields,
 * so it relies on them holding this instance's buttons.
 */
package org.norsavan.mcpaintball.screen;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.MatchInteractionC2SPacket;
import org.norsavan.mcpaintball.util.enums.InteractionType;

@OnlyIn(Dist.CLIENT)
public class MatchScreen extends Screen
{
    /**
     * These are static and each new MatchScreen overwrites them, including one opened from the hub
     * screen's match button.
     */
    public static Button CREATE;
    public static Button START;
    public static Button END;
    public static Button WINNER;
    public static Button ADD;

    public MatchScreen(Minecraft MC)
    {
        super(Component.m_237115_("screen.mcpaintball.match_screen"));
        this.f_96541_ = MC;
        CREATE = Button.m_253074_(Component.m_237115_("button.mcpaintball.create_match"), (button -> OnButton(button))).m_253136_();
        START = Button.m_253074_(Component.m_237115_("button.mcpaintball.start_match"), (button -> OnButton(button))).m_253136_();
        END = Button.m_253074_(Component.m_237115_("button.mcpaintball.end_match"), (button -> OnButton(button))).m_253136_();
        WINNER = Button.m_253074_(Component.m_237115_("button.mcpaintball.winner_match"), (button -> OnButton(button))).m_253136_();
        ADD = Button.m_253074_(Component.m_237115_("button.mcpaintball.add_match"), (button -> OnButton(button))).m_253136_();
        CREATE.m_264152_(150,50);
        START.m_264152_(150,70);
        END.m_264152_(150,90);
        WINNER.m_264152_(150,110);
        ADD.m_264152_(150,130);
        // The buttons are passed in the same order as their rows, with CREATE first and ADD last.
        m_142416_(CREATE);
        m_142416_(START);
        m_142416_(END);
        m_142416_(WINNER);
        m_142416_(ADD);
    }

    public void m_88315_(GuiGraphics guiGraphics, int p_281550_, int p_282878_, float p_281886_)
    {
        this.m_280039_(guiGraphics);
        for (Renderable renderable : this.f_169369_)
        {
            renderable.m_88315_(guiGraphics, p_281550_, p_282878_, p_281886_);
        }
        guiGraphics.m_280430_(this.f_96547_, Component.m_237115_("screen.mcpaintball.match_screen"), 165, 20, 16777215);
    }

    /**
     * The tests run START, END, WINNER, ADD, CREATE, which differs from the on-screen order. Only
     * one branch can run per press. A button equal to none of the fields sends no packet and skips
     * m_7379_.
     */
    private void OnButton(Button button)
    {
        if (Objects.equals(button, START))
        {
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.START));
            m_7379_();
        }
        else if (Objects.equals(button, END))
        {
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.END));
            m_7379_();
        }
        else if (Objects.equals(button, WINNER))
        {
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.WINNER));
            m_7379_();
        }
        else if (Objects.equals(button, ADD))
        {
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.ADD));
            m_7379_();
        }
        else if (Objects.equals(button, CREATE))
        {
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.CREATE));
            m_7379_();
        }
    }
}
