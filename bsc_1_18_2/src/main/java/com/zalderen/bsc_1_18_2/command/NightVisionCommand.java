/*
 * Registers vi, gated by method_9259 with level 2, which gives the executing player one effect
 * instance. Any executor that is not a class_3222 gets an error message instead, and the handler
 * returns 0.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class NightVisionCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("vi")
            .requires(source -> source.method_9259(2))
            .executes(NightVisionCommand::giveNightVision));
    }

    private static int giveNightVision(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        // The pattern match checks and casts in one step; a null entity fails instanceof and lands
        // in the error branch.
        if (source.method_9228() instanceof class_3222 player) {
            class_1293 nightVision = new class_1293(
                class_1294.field_5925,  // Night Vision effect
                Integer.MAX_VALUE,      // Duration (max)
                0,                      // Amplifier
                false,                  // Ambient
                false                   // Show particles
            );
            player.method_6092(nightVision);
            source.method_9226(new class_2585("§a已获得永久夜视能力"), false);
            return 1;
        }
        source.method_9226(new class_2585("§c此命令只能由玩家执行"), false);
        return 0;
    }
}
