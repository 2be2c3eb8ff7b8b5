// Stand-in host, not the real game: Forge's FMLCommonSetupEvent.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
