// Stand-in host, not the real game: Brigadier's Command, what a command node runs.
// Holds only what McPaintball calls, with plain in-memory state.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
