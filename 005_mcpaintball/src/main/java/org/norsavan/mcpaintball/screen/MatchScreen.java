package org.norsavan.mcpaintball.screen;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.norsavan.mcpaintball.network.Networking;
import org.norsavan.mcpaintball.network.packets.MatchInteractionC2SPacket;
import org.norsavan.mcpaintball.util.enums.InteractionType;

public class MatchScreen extends Screen {
  /**
   * Each constructor call replaces all five buttons, so the click handler only recognises the
   * buttons of the most recently built screen.
   */
  public static Button CREATE;
  public static Button START;
  public static Button END;
  public static Button WINNER;
  public static Button ADD;

  public MatchScreen(Minecraft minecraft) {
    super(Component.m_237115_("screen.mcpaintball.match_screen"));
    this.f_96541_ = minecraft;
    CREATE =
        Button.m_253074_(Component.m_237115_("button.mcpaintball.create_match"), MatchScreen::Button)
            .m_253136_();
    START =
        Button.m_253074_(Component.m_237115_("button.mcpaintball.start_match"), MatchScreen::Button)
            .m_253136_();
    END = Button.m_253074_(Component.m_237115_("button.mcpaintball.end_match"), MatchScreen::Button).m_253136_();
    WINNER =
        Button.m_253074_(Component.m_237115_("button.mcpaintball.winner_match"), MatchScreen::Button)
            .m_253136_();
    ADD = Button.m_253074_(Component.m_237115_("button.mcpaintball.add_match"), MatchScreen::Button).m_253136_();
    // The second argument steps by 20 per button, stacking the five buttons in one column from 50
    // to 130.
    CREATE.m_264152_(150, 50);
    START.m_264152_(150, 70);
    END.m_264152_(150, 90);
    WINNER.m_264152_(150, 110);
    ADD.m_264152_(150, 130);
    this.m_142416_(CREATE);
    this.m_142416_(START);
    this.m_142416_(END);
    this.m_142416_(WINNER);
    this.m_142416_(ADD);
  }

  @Override
  public void m_88315_(GuiGraphics guiGraphics, int x, int y, float partialTick) {
    // The background is drawn first so the widgets and title painted after it stay visible.
    this.m_280039_(guiGraphics);
    for (Renderable renderable : this.f_169369_)
      renderable.m_88315_(guiGraphics, x, y, partialTick);
    guiGraphics.m_280430_(
        this.f_96547_, Component.m_237115_("screen.mcpaintball.match_screen"), 165, 20, 0xFFFFFF);
  }

  /**
   * Shared click handler: it picks the packet by matching the clicked button against the static
   * fields; a button matching none sends nothing.
   */
  private static void Button(Button button) {
    if (Objects.equals(button, START)) {
      Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.START));
    } else if (Objects.equals(button, END)) {
      Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.END));
    } else if (Objects.equals(button, WINNER)) {
      Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.WINNER));
    } else if (Objects.equals(button, ADD)) {
      Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.ADD));
    } else if (Objects.equals(button, CREATE)) {
      Networking.SendToServer(new MatchInteractionC2SPacket(InteractionType.CREATE));
    }
  }
}
