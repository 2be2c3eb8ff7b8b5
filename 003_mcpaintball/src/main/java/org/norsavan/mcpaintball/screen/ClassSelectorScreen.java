package org.norsavan.mcpaintball.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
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

    public static Button STANDARD;
    public static Button MEDICAL;
    public static Button HEAVY;

    public ClassSelectorScreen(Minecraft instance) {
        super(Component.m_237115_("screen.mcpaintball.class_selector"));
        f_96541_= instance;

        STANDARD = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_standard"), ClassSelectorScreen::Button).m_253136_();
        MEDICAL = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_medical"), ClassSelectorScreen::Button).m_253136_();
        HEAVY = Button.m_253074_(Component.m_237115_("text.mcpaintball.team_heavy"), ClassSelectorScreen::Button).m_253136_();
        STANDARD.m_264152_(150,50);
        MEDICAL.m_264152_(150,70);
        HEAVY.m_264152_(150,90);
        m_142416_(STANDARD);
        m_142416_(MEDICAL);
        m_142416_(HEAVY);
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_264065_(poseStack);
        for(Renderable renderable : this.f_169369_) {
            renderable.m_86412_(poseStack, mouseX, mouseY, partialTick);
        }

        Gui.m_93243_(poseStack,f_96547_,Component.m_237115_("screen.mcpaintball.class_selector"),165,20,0xffffff);


    }

    private static void Button(Button button){
        Minecraft mc = Minecraft.m_91087_();
        if(Objects.equals(button, STANDARD)){
            Networking.SendToServer(new ClassUpdateC2SPacket(KitType.STANDARD));
        }else if (Objects.equals(button, HEAVY)) {
            Networking.SendToServer(new ClassUpdateC2SPacket(KitType.HEAVY));
        }else if (Objects.equals(button, MEDICAL)) {
            Networking.SendToServer(new ClassUpdateC2SPacket(KitType.MEDICAL));
        }
    }

}
