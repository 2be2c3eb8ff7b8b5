// Stand-in host, not the real game: Brigadier's ArgumentType.
// Holds only what McPaintball calls, with plain in-memory state.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(StringReader reader) throws CommandSyntaxException;
}
