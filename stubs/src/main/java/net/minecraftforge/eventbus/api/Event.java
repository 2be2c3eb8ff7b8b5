// Stand-in host, not the real game: Forge's Event.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.eventbus.api;

public class Event {
}
