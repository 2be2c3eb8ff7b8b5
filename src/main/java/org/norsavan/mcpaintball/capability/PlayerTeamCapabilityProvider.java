package org.norsavan.mcpaintball.capability;

/**
 * The player capability under the name the paintballs and grenades use: its CAPABILITY is
 * PaintballPlayerProvider's.
 */
public class PlayerTeamCapabilityProvider extends PaintballPlayerProvider {
}
