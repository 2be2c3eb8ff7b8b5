// Stand-in host, not the real game: Forge's Capability.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;
    private boolean registered;

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }

    Capability(String name) {
        this.name = name;
    }

    public boolean isRegistered() {
        return registered;
    }

    void register() {
        registered = true;
    }
}
