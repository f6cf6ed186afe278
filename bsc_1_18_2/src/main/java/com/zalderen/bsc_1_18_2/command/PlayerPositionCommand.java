/*
 * Declares a register hook that takes the shared dispatcher but adds no commands.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;

public class PlayerPositionCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
    }
}
