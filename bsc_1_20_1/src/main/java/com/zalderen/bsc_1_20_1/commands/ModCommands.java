/*
 * Builds the mod's command tree on a Brigadier dispatcher. register must be handed the dispatcher,
 * and it calls the five helpers in turn. Each helper adds root literals whose requires predicate
 * calls method_9259, with 2 for every command and 3 for forcechat. A source that fails the
 * predicate cannot run the command. Each executes lambda passes the context's source, plus any
 * parsed arguments, to the matching CommandImplementations method.
 */
package com.zalderen.bsc_1_20_1.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;

public class ModCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        registerTimeCommands(dispatcher);
        registerVisionCommands(dispatcher);
        registerTeleportCommands(dispatcher);
        registerPlayerInfoCommands(dispatcher);
        registerChatCommands(dispatcher);
    }

    private static void registerTimeCommands(CommandDispatcher<class_2168> dispatcher) {
        
        // "da" and "ni" take no arguments, so anything typed after the literal fails to parse.
        dispatcher.register(class_2170.method_9247("da")
            .requires(source -> source.method_9259(2))
            .executes(context -> CommandImplementations.setTimeToDay(context.getSource())));

        dispatcher.register(class_2170.method_9247("ni")
            .requires(source -> source.method_9259(2))
            .executes(context -> CommandImplementations.setTimeToNight(context.getSource())));
    }

    private static void registerVisionCommands(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("vi")
            .requires(source -> source.method_9259(2))
            .executes(context -> CommandImplementations.giveNightVision(context.getSource())));
    }

    private static void registerTeleportCommands(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("sp")
            .requires(source -> source.method_9259(2))
            .executes(context -> CommandImplementations.teleportToSpawn(context.getSource())));
    }

    private static void registerPlayerInfoCommands(CommandDispatcher<class_2168> dispatcher) {
        // The executes is attached only to the "player" argument node, so a bare "fp" is
        // incomplete and does nothing.
        dispatcher.register(class_2170.method_9247("fp")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9244("player", class_2186.method_9305())
                .executes(context -> CommandImplementations.getPlayerPosition(
                    context.getSource(), 
                    class_2186.method_9315(context, "player")
                ))));

        // Unlike "fp", this runs straight from the literal and covers every player in the list.
        dispatcher.register(class_2170.method_9247("getplayerspos")
            .requires(source -> source.method_9259(2))
            .executes(context -> CommandImplementations.getAllPlayersPositions(context.getSource())));
    }

    private static void registerChatCommands(CommandDispatcher<class_2168> dispatcher) {
        // Requires 3 rather than 2, so a source that passes only the level-2 check on the other
        // commands is refused here.
        dispatcher.register(class_2170.method_9247("forcechat")
            .requires(source -> source.method_9259(3))
            .then(class_2170.method_9244("player", class_2186.method_9305())
                .then(class_2170.method_9244("message", StringArgumentType.greedyString())
                    .executes(context -> CommandImplementations.forcePlayerChat(
                        context.getSource(),
                        class_2186.method_9315(context, "player"),
                        StringArgumentType.getString(context, "message")
                    )))));
    }
}
