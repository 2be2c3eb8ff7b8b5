// Stand-in host, not the real game: Minecraft's CollisionContext.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
