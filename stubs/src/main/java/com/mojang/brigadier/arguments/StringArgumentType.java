// Stand-in for Brigadier's StringArgumentType: a word, a word or quoted text, or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    private final ArgumentType<String> reading;

    private StringArgumentType(ArgumentType<String> reading) {
        this.reading = reading;
    }

    /**
     * Brigadier's word reads only letters, digits and _-.+, but this stub reads anything up to a
     * space.
     */
    public static StringArgumentType word() {
        return new StringArgumentType(StringReader::readUnquotedString);
    }

    public static StringArgumentType string() {
        return new StringArgumentType(StringReader::readString);
    }

    public static StringArgumentType greedyString() {
        return new StringArgumentType(StringReader::getRemaining);
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        return reading.parse(reader);
    }
}
