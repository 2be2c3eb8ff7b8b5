// Stand-in host, not the real game: Forge's NetworkEvent and its Context.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player who sent it, on the server; null on the client, where the server sent it. */
        public ServerPlayer getSender() {
            return sender;
        }
    }
}
