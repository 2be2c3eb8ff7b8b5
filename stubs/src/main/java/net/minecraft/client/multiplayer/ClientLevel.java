// Stand-in host, not the real game: Minecraft's ClientLevel.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
