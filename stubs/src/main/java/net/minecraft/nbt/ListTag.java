// Stand-in host, not the real game: Minecraft's ListTag.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
}
