package org.norsavan.mcpaintball.capability;

/**
 * The points and class of a player, as the paintballs and grenades use them; PaintballPlayer
 * holds them.
 */
public interface PlayerTeamCapability {
    void IncPoints();

    void AddPoints(int points);

    int GetPoints();

    String GetClass();
}
