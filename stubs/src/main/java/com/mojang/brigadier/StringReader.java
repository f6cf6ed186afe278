// Stand-in for Brigadier's StringReader: a typed line and how far it has been read.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    /** Reads up to the next space or the end of the line. */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    /** Reads a word, or a text in double quotes in which a backslash escapes the next character. */
    public String readString() throws CommandSyntaxException {
        if (!canRead() || peek() != '"') {
            return readUnquotedString();
        }
        StringBuilder result = new StringBuilder();
        for (cursor++; canRead(); cursor++) {
            char c = peek();
            if (c == '"') {
                cursor++;
                return result.toString();
            }
            if (c == '\\' && cursor + 1 < string.length()) {
                c = string.charAt(++cursor);
            }
            result.append(c);
        }
        throw new CommandSyntaxException("Unclosed quoted string");
    }

    public String getRemaining() {
        String rest = string.substring(cursor);
        cursor = string.length();
        return rest;
    }
}
