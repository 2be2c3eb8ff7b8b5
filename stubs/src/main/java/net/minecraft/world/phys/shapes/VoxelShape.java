// Stand-in host, not the real game: Minecraft's VoxelShape, kept as the boxes it is made of.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<AABB> m_83299_() {
        return boxes;
    }
}
