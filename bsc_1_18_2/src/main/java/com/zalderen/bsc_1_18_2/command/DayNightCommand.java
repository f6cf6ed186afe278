/*
 * Registers two argument-less commands, da and ni, each gated by the requires predicate
 * method_9259 with argument 2. Each handler passes a fixed time value to the source's world and
 * sends the executor a colored confirmation.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;
import net.minecraft.class_3218;

public class DayNightCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("da")
            .requires(source -> source.method_9259(2))
            .executes(DayNightCommand::setDay));

        dispatcher.register(class_2170.method_9247("ni")
            .requires(source -> source.method_9259(2))
            .executes(DayNightCommand::setNight));
    }

    private static int setDay(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();
        // 1000 is the value written for da, and 18000 the value written for ni.
        world.method_29199(1000L);
        source.method_9226(new class_2585("§a已切换到白天模式"), false);
        // Returning 1 reports one success to Brigadier; neither handler has a failure path.
        return 1;
    }

    private static int setNight(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();
        world.method_29199(18000L);
        source.method_9226(new class_2585("§b已切换到午夜模式"), false);
        return 1;
    }
}
