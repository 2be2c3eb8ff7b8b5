// Stand-in host, not the real game: Forge's FMLEnvironment: the stand-in host is a client with its own server.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
