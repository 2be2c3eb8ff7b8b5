package org.norsavan.mcpaintball.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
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

    public static Button RED;
    public static Button BLUE;
    public static Button GREEN;
    public static Button MAGENTA;
    public static Button CYAN;
    public static Button LIME;
    public static Button PINK;
    public static Button PURPLE;
    public static Button LIGHT_BLUE;
    public TeamSelectorScreen(Minecraft instance) {
        super(Component.m_237115_("screen.mcpaintball.team_selector"));
        f_96541_ = instance;
        RED = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_red").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        BLUE = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_blue").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        GREEN = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_green").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        CYAN = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_cyan").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        MAGENTA = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_magenta").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        PINK = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_pink").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        PURPLE = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_purple").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        LIME = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_lime").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        LIGHT_BLUE = Button.m_253074_(
                Component.m_237115_("text.mcpaintball.team_light_blue").m_7220_(Component.m_237115_("text.mcpaintball.team")), TeamSelectorScreen::Button).m_253136_();
        RED.m_264152_(10,50);
        BLUE.m_264152_(10,70);
        GREEN.m_264152_(10,90);
        CYAN.m_264152_(10,110);
        MAGENTA.m_264152_(10,130);
        PINK.m_264152_(170,50);
        PURPLE.m_264152_(170,70);
        LIME.m_264152_(170,90);
        LIGHT_BLUE.m_264152_(170, 110);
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

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_264065_(poseStack);
        for(Renderable renderable : this.f_169369_) {
            renderable.m_86412_(poseStack, mouseX, mouseY, partialTick);
        }

        Gui.m_93243_(poseStack,f_96547_,Component.m_237115_("screen.mcpaintball.team_selector"),165,20,0xffffff);


    }
    @Override
    public boolean m_5561_(@Nullable Style p_96538_) {
        return super.m_5561_(p_96538_);
    }

    private static void Button(Button button){
            if (Objects.equals(button, RED)) {
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.RED));
            }else if(Objects.equals(button, GREEN)){
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.GREEN));
            }else if(Objects.equals(button, BLUE)){
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.BLUE));
            }else if(Objects.equals(button, MAGENTA)){
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.MAGENTA));
            }else if(Objects.equals(button, CYAN)){
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.CYAN));
            }else if(Objects.equals(button,PINK)){
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.PINK));
            }else if(Objects.equals(button, PURPLE)){
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.PURPLE));
            }else if(Objects.equals(button, LIME)) {
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.LIME));
            }else if(Objects.equals(button, LIGHT_BLUE)){
                Networking.SendToServer(new TeamUpdateC2SPacket(Teams.LIGHT_BLUE));
            }
    }

}
