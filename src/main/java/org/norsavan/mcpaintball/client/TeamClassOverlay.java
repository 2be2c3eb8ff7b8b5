/*
 * Draws the player's team, class and points, taken from ClientPlayerTeamData, as three text lines
 * near the bottom centre of the screen, and offers a helper that packs float RGB values into an
 * int colour.
 */
package org.norsavan.mcpaintball.client;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class TeamClassOverlay {

    public static final IGuiOverlay TEAM_CLASS = ((gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        // Text starts 94 pixels left of centre and 64 pixels above the bottom; each later line is
        // drawn 10 pixels higher, so Points ends up on top.
        int X = screenWidth / 2 - 94;
        int Y = screenHeight - 64;
        String Team = "Team: " + ClientPlayerTeamData.GetTeam().toString();
        String Class = "Class: " + ClientPlayerTeamData.GetClass().toString();
        String Points = "Points: " + ClientPlayerTeamData.GetPoints();
        guiGraphics.m_280488_(gui.m_93082_(), Team, X, Y, 16777215);
        guiGraphics.m_280488_(gui.m_93082_(), Class, X, Y - 10, 16777215);
        guiGraphics.m_280488_(gui.m_93082_(), Points, X, Y - 20, 16777215);
    });

    // Packs RGB components in the range 0..1 into an opaque ARGB colour
    public static int getIntFromColor(float Red, float Green, float Blue) {
        int R = Math.round(255 * Red);
        int G = Math.round(255 * Green);
        int B = Math.round(255 * Blue);

        // Each channel is shifted into its byte and masked, so 0.5 gives round(127.5) = 128 = 0x80
        // in that byte, while an input above 1 wraps: 1.2 gives 306, which the mask keeps as 0x32.
        R = (R << 16) & 0x00FF0000;
        G = (G << 8) & 0x0000FF00;
        B = B & 0x000000FF;

        return 0xFF000000 | R | G | B;
    }

}
