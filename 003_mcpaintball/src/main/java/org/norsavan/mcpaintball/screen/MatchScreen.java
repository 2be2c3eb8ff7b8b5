package org.norsavan.mcpaintball.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.MatchInteractionC2SPacket;
import org.norsavan.mcpaintball.util.enums.InteractionType;

public class MatchScreen extends Screen {

    public static Button CREATE;
    public static Button START;
    public static Button END;
    public static Button WINNER;

    public static Button ADD;

    public MatchScreen(Minecraft MC){
        super(Component.m_237115_("screen.mcpaintball.match_screen"));
        f_96541_ = MC;
        CREATE = Button.m_253074_(Component.m_237115_("button.mcpaintball.create_match"), MatchScreen::Button).m_253136_();
        START = Button.m_253074_(Component.m_237115_("button.mcpaintball.start_match"), MatchScreen::Button).m_253136_();
        END = Button.m_253074_(Component.m_237115_("button.mcpaintball.end_match"), MatchScreen::Button).m_253136_();
        WINNER = Button.m_253074_(Component.m_237115_("button.mcpaintball.winner_match"), MatchScreen::Button).m_253136_();
        ADD = Button.m_253074_(Component.m_237115_("button.mcpaintball.add_match"), MatchScreen::Button).m_253136_();
        CREATE.m_264152_(150,50);
        START.m_264152_(150,70);
        END.m_264152_(150,90);
        WINNER.m_264152_(150,110);
        ADD.m_264152_(150,130);
        m_142416_(CREATE);
        m_142416_(START);
        m_142416_(END);
        m_142416_(WINNER);
        m_142416_(ADD);
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_264065_(poseStack);
        for(Renderable renderable : this.f_169369_) {
            renderable.m_86412_(poseStack, mouseX, mouseY, partialTick);
        }

        Gui.m_93243_(poseStack,f_96547_,Component.m_237115_("screen.mcpaintball.match_screen"),165,20,0xffffff);


    }

    private static void Button(Button obj){
        if(Objects.equals(obj, START)){
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.START));
        }else if(Objects.equals(obj, END)){
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.END));
        }else if(Objects.equals(obj, WINNER)){
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.WINNER));
        }else if(Objects.equals(obj, ADD)){
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.ADD));
        }else if(Objects.equals(obj, CREATE)){
            Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.CREATE));
        }
    }
}
