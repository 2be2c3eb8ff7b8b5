/*
 * Client-only menu offering three kits. Pressing one sends a ClassUpdateC2SPacket with the
 * matching KitType to the server and then calls m_7379_. The constructor gives each button a keyed
 * label and a callback into OnButton, places the buttons in one column and passes each to
 * m_142416_. Rendering draws every Renderable in f_169369_, then the heading. OnButton finds the
 * kit by comparing the pressed button with the static fields, so those fields must hold this
 * screen's buttons.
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
import org.norsavan.mcpaintball.network.packets.ClassUpdateC2SPacket;
import org.norsavan.mcpaintball.util.enums.KitType;

@OnlyIn(Dist.CLIENT)
public class ClassSelectorScreen extends Screen {
    /**
     * These are static and every constructor call reassigns them, so they refer to the buttons of
     * the most recently built instance.
     */
    public static Button STANDARD;
    public static Button MEDICAL;
    public static Button HEAVY;
    public ClassSelectorScreen(Minecraft MC)
    {
        super(Component.m_237115_("screen.mcpaintball.class_selector"));
        this.f_96541_ = MC;
        STANDARD = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_standard"),(button -> OnButton(button))).m_253136_();
        MEDICAL = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_medical"),(button -> OnButton(button))).m_253136_();
        HEAVY = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_heavy"),(button -> OnButton(button))).m_253136_();
        // The buttons form a single column at x 150, with rows 20 apart at y 50, 70 and 90.
        STANDARD.m_264152_(150,50);
        MEDICAL.m_264152_(150,70);
        HEAVY.m_264152_(150,90);
        m_142416_(STANDARD);
        m_142416_(MEDICAL);
        m_142416_(HEAVY);
    }

    public void m_88315_(GuiGraphics guiGraphics, int p_281550_, int p_282878_, float p_281886_) {
        this.m_280039_(guiGraphics);
        for(Renderable renderable : this.f_169369_) {
            renderable.m_88315_(guiGraphics, p_281550_, p_282878_, p_281886_);
        }
        // The heading is drawn after the buttons, at x 165, y 20, from the same key that was
        // passed to super.
        guiGraphics.m_280430_(this.f_96547_, Component.m_237115_("screen.mcpaintball.class_selector"), 165, 20, 16777215);
    }
    /**
     * The tests run STANDARD, HEAVY, MEDICAL, which is not the on-screen order. A button that
     * equals none of the three sends nothing and skips m_7379_.
     */
    private void OnButton(Button button) {
        if (Objects.equals(button, STANDARD))
        {
            Networking.SendToServer(new ClassUpdateC2SPacket(KitType.STANDARD));
            m_7379_();
        }
        else if (Objects.equals(button, HEAVY))
        {
            Networking.SendToServer(new ClassUpdateC2SPacket(KitType.HEAVY));
            m_7379_();
        }
        else if (Objects.equals(button, MEDICAL))
        {
            Networking.SendToServer(new ClassUpdateC2SPacket(KitType.MEDICAL));
            m_7379_();
        }
    }
}
