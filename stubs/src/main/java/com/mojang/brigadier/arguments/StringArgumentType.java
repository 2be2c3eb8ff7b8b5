// Stand-in host, not the real game: Brigadier's StringArgumentType (the quotable-string kind).
// Holds only what McPaintball calls, with plain in-memory state.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    private StringArgumentType() {
    }

    /** A word, or a string in quotes. */
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        String value = reader.readString();
        if (value.isEmpty()) {
            throw new CommandSyntaxException("Expected a string");
        }
        return value;
    }
}
