/*
 * Registers the argument-free literal "ni"; running it passes the fixed value 18000 to
 * method_29199 on the world from method_9225, then sends a fixed feedback message.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class NightModeCommand {
    
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The requires predicate below ignores the source, so any source may run this command.
        dispatcher.register(class_2170.method_9247("ni")
            .requires(source -> true) // 允许所有玩家执行
            .executes(NightModeCommand::execute));
    }
    
    private static int execute(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        
        // 获取命令来源所在的世界
        class_3218 world = source.method_9225();
        
        // 设置时间为午夜 (18000 ticks = 午夜12点)
        world.method_29199(18000L);
        
        // 发送反馈消息
        source.method_9226(() -> class_2561.method_43470("\u00a7a\u5df2\u5207\u6362\u5230\u5348\u591c\u6a21\u5f0f"), true);
        
        // The result is always 1, because nothing on this path reports failure.
        return 1;
    }
}
