/*
 * Registers "fp <player>" and looks the given name up with method_14566 on the server's player
 * list. A match sends a message with that player's block coordinates and dimension id through
 * method_9226. No match sends an error through method_9213 instead. Both paths return 1.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class FindPlayerCommand {
    
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("fp")
            .requires(source -> true) // 允许所有玩家执行
            .then(class_2170.method_9244("player", StringArgumentType.string())
                .executes(FindPlayerCommand::execute)));
    }
    
    private static int execute(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        
        // 获取玩家
        class_3222 targetPlayer = source.method_9211().method_3760().method_14566(playerName);
        
        // A null result from the lookup is taken to mean the named player is not online.
        if (targetPlayer != null) {
            // 获取玩家位置
            class_2338 pos = targetPlayer.method_24515();
            // The dimension text is the toString of the value reached through method_27983 and
            // method_29177, embedded unchanged.
            String dimension = targetPlayer.method_37908().method_27983().method_29177().toString();
            
            // 发送位置信息
            String positionInfo = String.format("\u00a7a\u73a9\u5bb6 %s \u7684\u4f4d\u7f6e: \u00a7bX:%d Y:%d Z:%d \u00a7a\u7ef4\u5ea6: %s", 
                playerName, pos.method_10263(), pos.method_10264(), pos.method_10260(), dimension);
            
            // positionInfo is built first and is effectively final, as the lambda requires. The
            // three %d fields take the int results of method_10263, method_10264 and method_10260.
            source.method_9226(() -> class_2561.method_43470(positionInfo), true);
        } else {
            // 玩家不在线
            source.method_9213(class_2561.method_43470(String.format("\u00a7c\u73a9\u5bb6 %s \u4e0d\u5728\u7ebf", playerName)));
        }
        
        // The result is 1 whether or not the player was found, so the return value does not
        // separate the two outcomes.
        return 1;
    }
}
