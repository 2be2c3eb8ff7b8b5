/*
 * Awards a team point when a Cow is struck, either through a projectile's hit result or as an
 * entity caught in a grenade blast. Both methods play the hit sound and then add one to the
 * matching team counter on the shared MCPaintballGameEvents.INSTANCE, flagging that state dirty
 * after each change.
 */
package org.norsavan.mcpaintball.util;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.norsavan.mcpaintball.core.MCPaintballSounds;
import org.norsavan.mcpaintball.event.MCPaintballGameEvents;

public class DebugHelper {
    public static void HandleDebug(EntityHitResult result, Level level, int Team, Player owner){
        // Cows serve as test targets: a hit scores a point for the shooter's team
        if(result.getEntity() instanceof Cow){
            // A null player means no listener is excluded, and the sound plays at the shooter's
            // position rather than the cow's, so the shooter hears the confirmation.
            level.playSound( null, owner.blockPosition(), MCPaintballSounds.HIT , SoundSource.PLAYERS, 1f, 1f);
            // Team codes map 1 red, 2 green, 3 blue, 4 yellow; any other value leaves every score
            // unchanged, though the sound has already played.
            switch (Team){
                case 1:
                    MCPaintballGameEvents.INSTANCE.RedPoints += 1;
                    // The counter changes in place, so the dirty flag is set after each increment
                    // to mark the shared state as changed.
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
                case 2:
                    MCPaintballGameEvents.INSTANCE.GreenPoints += 1;
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
                case 3:
                    MCPaintballGameEvents.INSTANCE.BluePoints += 1;
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
                case 4:
                    MCPaintballGameEvents.INSTANCE.YellowPoints += 1;
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
            }
        }
    }

    /**
     * Receives the entity itself rather than a hit result, so no getEntity() unwrap is needed.
     */
    public static void HandleGrenadeDebug(Entity result, Level level, int Team, Player owner){
        // Same as HandleDebug, for entities caught by a grenade blast
        if(result instanceof Cow){
            level.playSound( null, owner.blockPosition(), MCPaintballSounds.HIT , SoundSource.PLAYERS, 1f, 1f);
            switch (Team){
                case 1:
                    MCPaintballGameEvents.INSTANCE.RedPoints += 1;
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
                case 2:
                    MCPaintballGameEvents.INSTANCE.GreenPoints += 1;
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
                case 3:
                    MCPaintballGameEvents.INSTANCE.BluePoints += 1;
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
                case 4:
                    MCPaintballGameEvents.INSTANCE.YellowPoints += 1;
                    MCPaintballGameEvents.INSTANCE.setDirty(true);
                    break;
            }
        }
    }
}
