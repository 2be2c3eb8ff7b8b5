// Stand-in host, not the real game: Forge's MinecraftForge, holding the game's event bus.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new EventBus();
}
