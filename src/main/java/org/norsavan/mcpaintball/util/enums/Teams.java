/*
 * Ten team constants, including NONE. getTeam maps an ordinal from 0 to 9 back to its constant and
 * throws for any other value. Keys follow the lowercased name, so LIGHT_BLUE gives
 * text.mcpaintball.team_light_blue.
 */
package org.norsavan.mcpaintball.util.enums;

import java.util.Locale;

public enum Teams {
    RED, BLUE, GREEN, MAGENTA, PINK, PURPLE, LIME, LIGHT_BLUE, CYAN, NONE;

    public static Teams getTeam(int ordinal) {
        return values()[ordinal];
    }

    public String GetTranslationKey() {
        return "text.mcpaintball.team_" + name().toLowerCase(Locale.ROOT);
    }
}
