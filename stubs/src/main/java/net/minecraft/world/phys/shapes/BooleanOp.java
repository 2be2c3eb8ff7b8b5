// Stand-in host, not the real game: Minecraft's BooleanOp (only OR is called).
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82695_ = (a, b) -> a || b;

    boolean m_82701_(boolean a, boolean b);
}
