/*
 * Scores one blast for the thrower. It reads the thrower's paintball team once. Each key of the
 * map from the explosion's m_46078_ that is on another team then adds one to the caller's
 * AtomicInteger, which the lambda can change where a local int could not.
 */
package org.norsavan.mcpaintball.util.level;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Explosion;

import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.util.enums.Teams;

public class LevelUtils {
    // One point for each player the blast reached whose team is not the thrower's
    public static void GetPointsFromExplosion(AtomicInteger Points, Explosion explosion, ServerPlayer Thrower) {
        Teams Team = Thrower.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Team;
        explosion.m_46078_().keySet().forEach(hit -> {
            // Objects.equals also copes with a null team; a reached entity on the thrower's team,
            // the thrower included, adds nothing.
            if (!Objects.equals(hit.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Team, Team)) {
                Points.getAndIncrement();
            }
        });
    }
}
