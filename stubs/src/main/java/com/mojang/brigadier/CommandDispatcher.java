// Stand-in for Brigadier's CommandDispatcher: holds the registered commands and runs a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    /**
     * Walks the line a word or argument at a time down the nodes that the source may use, and runs
     * the command of the node where the line ends.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> values = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        while (reader.canRead()) {
            if (node != root) {
                reader.setCursor(reader.getCursor() + 1);
            }
            node = next(node, reader, values, source);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, values));
    }

    private ArgumentBuilder<S, ?> next(ArgumentBuilder<S, ?> node, StringReader reader, Map<String, Object> values,
            S source) throws CommandSyntaxException {
        int start = reader.getCursor();
        for (ArgumentBuilder<S, ?> child : node.getArguments()) {
            if (child.getRequirement().test(source) && child.parse(reader, values)
                    && reader.getCursor() > start && (!reader.canRead() || reader.peek() == ' ')) {
                return child;
            }
            reader.setCursor(start);
        }
        throw new CommandSyntaxException((node == root ? "Unknown command: " : "Incorrect argument for command: ")
                + reader.getRemaining());
    }
}
