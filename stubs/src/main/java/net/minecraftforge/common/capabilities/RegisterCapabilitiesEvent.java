// Stand-in host, not the real game: Forge's RegisterCapabilitiesEvent.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
        CapabilityManager.get(type.getName()).register();
    }
}
