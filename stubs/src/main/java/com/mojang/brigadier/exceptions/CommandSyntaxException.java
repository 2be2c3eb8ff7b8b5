// Stand-in host, not the real game: Brigadier's CommandSyntaxException.
// Holds only what McPaintball calls, with plain in-memory state.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
