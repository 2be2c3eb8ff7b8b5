/*
 * The three kit classes, each deriving its translation key from its name; for example, HEAVY gives
 * text.mcpaintball.team_heavy.
 */
package org.norsavan.mcpaintball.util.enums;

import java.util.Locale;

public enum KitType {
    STANDARD, MEDICAL, HEAVY;

    public String GetTranslationKey() {
        return "text.mcpaintball.team_" + name().toLowerCase(Locale.ROOT);
    }
}
