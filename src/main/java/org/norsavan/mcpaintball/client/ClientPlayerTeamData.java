package org.norsavan.mcpaintball.client;

import org.norsavan.mcpaintball.util.enums.KitType;
import org.norsavan.mcpaintball.util.enums.Teams;

/**
 * This client's team, class and points, as the server last sent them; the HUD draws them.
 */
public class ClientPlayerTeamData {
    private static Teams Team = Teams.NONE;
    private static KitType ClassType = KitType.STANDARD;
    private static int Points = 0;

    public static Teams GetTeam() {
        return Team;
    }

    public static void SetTeam(Teams team) {
        Team = team;
    }

    public static KitType GetClass() {
        return ClassType;
    }

    public static void SetClass(KitType type) {
        ClassType = type;
    }

    public static int GetPoints() {
        return Points;
    }

    public static void SetPoints(int points) {
        Points = points;
    }
}
