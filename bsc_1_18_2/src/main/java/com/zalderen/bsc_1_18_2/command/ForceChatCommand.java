/*
 * Registers forcechat, gated by method_9259 with level 4, taking a player name and then a message.
 * The handler looks the name up, sends each online player a chat-shaped line attributed to that
 * player, and returns 1, or 0 when the name is unknown or sending throws.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class ForceChatCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("forcechat")
            .requires(source -> source.method_9259(4))
            .then(class_2170.method_9244("player", StringArgumentType.string())
            .then(class_2170.method_9244("message", StringArgumentType.greedyString())
            .executes(context -> forcePlayerChat(
                context,
                StringArgumentType.getString(context, "player"),
                StringArgumentType.getString(context, "message")
            )))));
    }

    private static int forcePlayerChat(CommandContext<class_2168> context, String playerName, String message) {
        class_2168 source = context.getSource();
        // A null result skips the send and falls through to the not-found message.
        class_3222 targetPlayer = source.method_9211().method_3760().method_14566(playerName);
        
        if (targetPlayer != null) {
            try {
                // 以系统消息形式向所有在线玩家发送
                for (class_3222 onlinePlayer : source.method_9211().method_3760().method_14571()) {
                    // The shown name comes from targetPlayer via method_5477, not the typed
                    // string; message hi yields "<name> hi".
                    onlinePlayer.method_7353(new class_2585("<" + targetPlayer.method_5477().getString() + "> " + message), false);
                }
                source.method_9226(new class_2585("§a已强制玩家 " + playerName + " 发送消息: " + message), true);
                return 1;
            } catch (Exception e) {
                source.method_9226(new class_2585("§c发送消息时出现错误: " + e.getMessage()), false);
                return 0;
            }
        }
        
        source.method_9226(new class_2585("§c未找到玩家: " + playerName), false);
        return 0;
    }
}
