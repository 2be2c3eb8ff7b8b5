/*
 * Compares players by the team in their paintball capability. HasTeam needs both to be other than
 * NONE. IsSameTeam only compares the two teams, so two teamless players count as the same team.
 */
package org.norsavan.mcpaintball.util.player;

import net.minecraft.world.entity.player.Player;

import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.util.enums.Teams;

public class TeamUtils {
    // Both players have a team
    public static boolean HasTeam(Player A, Player B) {
        return GetTeam(A) != Teams.NONE && GetTeam(B) != Teams.NONE;
    }

    public static boolean IsSameTeam(Player A, Player B) {
        return GetTeam(A) == GetTeam(B);
    }

    private static Teams GetTeam(Player player) {
        return player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Team;
    }
}
