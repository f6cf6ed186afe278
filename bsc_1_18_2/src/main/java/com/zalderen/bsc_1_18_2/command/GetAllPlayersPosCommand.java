/*
 * Registers the argument-free literal "getplayerspos", which lists every player returned by
 * method_14571 on the server's player list. An empty collection sends an error and returns 0.
 * Otherwise it sends a header line, then one line per player with name, block coordinates and
 * dimension id, then a footer, each through method_9226 with false. The result is the number of
 * players.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class GetAllPlayersPosCommand {
    
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("getplayerspos")
            .requires(source -> true) // 允许所有玩家执行
            .executes(GetAllPlayersPosCommand::execute));
    }
    
    private static int execute(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        
        // 获取所有在线玩家
        Collection<class_3222> players = source.method_9211().method_3760().method_14571();
        
        // Returning early keeps an empty header and footer pair from being sent, and 0 marks this
        // case apart from success.
        if (players.isEmpty()) {
            source.method_9213(class_2561.method_43470("\u00a7c\u5f53\u524d\u6ca1\u6709\u73a9\u5bb6\u5728\u7ebf"));
            return 0;
        }
        
        // 发送所有玩家位置信息
        source.method_9226(() -> class_2561.method_43470("\u00a7e=== \u6240\u6709\u5728\u7ebf\u73a9\u5bb6\u4f4d\u7f6e ==="), false);
        
        // Each player gets a separate message, so three players give five lines: header, three
        // entries and footer.
        for (class_3222 player : players) {
            class_2338 pos = player.method_24515();
            String dimension = player.method_37908().method_27983().method_29177().toString();
            
            // The name comes from getString on method_5477. A player at 10, 64, -5 shows as "name:
            // X:10 Y:64 Z:-5" followed by the dimension id in parentheses.
            String playerInfo = String.format("\u00a7a%s: \u00a7bX:%d Y:%d Z:%d \u00a77(%s)", 
                player.method_5477().getString(), pos.method_10263(), pos.method_10264(), pos.method_10260(), dimension);
            
            source.method_9226(() -> class_2561.method_43470(playerInfo), false);
        }
        
        source.method_9226(() -> class_2561.method_43470("\u00a7e========================"), false);
        
        // For example, this returns 3 when three players are online.
        return players.size();
    }
}
