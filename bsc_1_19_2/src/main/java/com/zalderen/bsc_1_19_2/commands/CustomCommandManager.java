/*
 * Registers seven custom server commands with Brigadier and implements each one. registerCommands
 * hooks the command-registration event, and each register method adds a literal node to the
 * dispatcher that event supplies, wired to a private execute method. Each execute method reads the
 * command source from the context, acts on the world, the server's player list or the calling
 * player, and reports back through source feedback. No state is kept between calls.
 */
package com.zalderen.bsc_1_19_2.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class CustomCommandManager {
    public static void registerCommands() {
        // The lambda runs each time the event fires, registering all seven commands into the
        // dispatcher it is given; the registry access and environment arguments are unused.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerDaytimeCommand(dispatcher);
            registerMidnightCommand(dispatcher);
            registerNightVisionCommand(dispatcher);
            registerSpawnPointCommand(dispatcher);
            registerPlayerPositionCommand(dispatcher);
            registerGetPlayersPosCommand(dispatcher);
            registerForceChatCommand(dispatcher);
        });
    }

    // 基础命令注册
    private static void registerDaytimeCommand(CommandDispatcher<class_2168> dispatcher) {
        // The requires predicate rejects sources below permission level 2, so ordinary players can
        // neither see nor run this command; vi, sp and fp below have no such predicate.
        dispatcher.register(class_2170.method_9247("da")
                .requires(source -> source.method_9259(2))
                .executes(context -> executeDaytime(context)));
    }

    private static void registerMidnightCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("ni")
                .requires(source -> source.method_9259(2))
                .executes(context -> executeMidnight(context)));
    }

    private static void registerNightVisionCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("vi")
                .executes(context -> executeNightVision(context)));
    }

    private static void registerSpawnPointCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("sp")
                .executes(context -> executeSpawnPoint(context)));
    }

    private static void registerPlayerPositionCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("fp")
                .executes(context -> executePlayerPosition(context)));
    }

    private static void registerGetPlayersPosCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("getplayerspos")
                .requires(source -> source.method_9259(2))
                .executes(context -> executeGetPlayersPos(context)));
    }

    private static void registerForceChatCommand(CommandDispatcher<class_2168> dispatcher) {
        // Both arguments sit above executes, so the command runs only with a name and a message;
        // word() stops at the first space while greedyString() takes the rest, so "forcechat p1 hi
        // there" gives player "p1" and message "hi there".
        dispatcher.register(class_2170.method_9247("forcechat")
                .then(class_2170.method_9244("player", StringArgumentType.word())
                        .then(class_2170.method_9244("message", StringArgumentType.greedyString())
                                .executes(context -> executeForceChat(context)))));
    }

    // 命令执行方法
    private static int executeDaytime(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        // Sets the time of day of the source's world to tick 1000, early morning; 18000 in the
        // midnight command is the middle of the night.
        source.method_9225().method_29199(1000L);
        source.method_9226(class_2561.method_43470("§a已切换到白天！"), false);
        return 1;
    }

    private static int executeMidnight(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        source.method_9225().method_29199(18000L);
        source.method_9226(class_2561.method_43470("§5已切换到午夜！"), false);
        return 1;
    }

    private static int executeNightVision(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        // Null when the source is not a player, such as the server console or a command block;
        // each player-only command checks this before use.
        class_3222 player = source.method_44023();

        if (player != null) {
            // 添加永久夜视效果
            class_1293 nightVision = new class_1293(class_1294.field_5925, 999999, 0, false, false);
            player.method_6092(nightVision);
            source.method_9226(class_2561.method_43470("§b已获得永久夜视效果！"), false);
        } else {
            source.method_9226(class_2561.method_43470("§c此命令只能由玩家执行！"), false);
        }

        return 1;
    }

    private static int executeSpawnPoint(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();

        if (player != null) {
            // Null when the player has no spawn point set, which takes the "not set" branch
            // instead of teleporting.
            class_2338 spawnPoint = player.method_26280();
            if (spawnPoint != null) {
                // Teleports into the world of the spawn point's dimension, which may differ from
                // the current one; +0.5 centers on the block, so spawn (10, 64, -3) gives (10.5,
                // 64, -2.5), keeping the current yaw and pitch.
                player.method_14251(source.method_9211().method_3847(player.method_26281()),
                        spawnPoint.method_10263() + 0.5,
                        spawnPoint.method_10264(),
                        spawnPoint.method_10260() + 0.5,
                        player.method_36454(), player.method_36455());
                source.method_9226(class_2561.method_43470("§a已传送回出生点！"), false);
            } else {
                source.method_9226(class_2561.method_43470("§c未设置出生点！"), false);
            }
        } else {
            source.method_9226(class_2561.method_43470("§c此命令只能由玩家执行！"), false);
        }

        return 1;
    }

    private static int executePlayerPosition(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();

        if (player != null) {
            // Integer block coordinates, rounded down, so a player standing at X=-0.3 reports
            // X=-1.
            class_2338 pos = player.method_24515();
            String positionInfo = String.format("§e当前位置: X=%d, Y=%d, Z=%d",
                    pos.method_10263(),
                    pos.method_10264(),
                    pos.method_10260());
            source.method_9226(class_2561.method_43470(positionInfo), false);
        } else {
            source.method_9226(class_2561.method_43470("§c此命令只能由玩家执行！"), false);
        }

        return 1;
    }

    // /getplayerspos命令
    private static int executeGetPlayersPos(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        // Every online player in all dimensions, taken from the server's player manager rather
        // than the source's world.
        List<class_3222> players = source.method_9211().method_3760().method_14571();

        if (players.isEmpty()) {
            source.method_9226(class_2561.method_43470("§c当前没有在线玩家！"), false);
            return 1;
        }

        source.method_9226(class_2561.method_43470("§6=== 所有在线玩家位置 ==="), false);

        for (class_3222 player : players) {
            class_2338 pos = player.method_24515();
            // An id such as minecraft:the_nether shows as the_nether; with no colon, lastIndexOf
            // gives -1, so the whole id is kept.
            String dimension = player.method_14220().method_27983().method_29177().toString();
            String playerInfo = String.format("§e%s: §b[%s] X=%d, Y=%d, Z=%d",
                    player.method_5477().getString(),
                    dimension.substring(dimension.lastIndexOf(":") + 1),
                    pos.method_10263(),
                    pos.method_10264(),
                    pos.method_10260());
            source.method_9226(class_2561.method_43470(playerInfo), false);
        }

        source.method_9226(class_2561.method_43470("§6========================"), false);
        // The command result is the number of players listed, e.g. 3 for three players; the empty
        // case above returns 1.
        return players.size();
    }

    // /forcechat命令
    private static int executeForceChat(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        String playerName = StringArgumentType.getString(context, "player");
        String message = StringArgumentType.getString(context, "message");

        // 查找目标玩家
        class_3222 targetPlayer = source.method_9211().method_3760().method_14566(playerName);

        if (targetPlayer == null) {
            source.method_9226(class_2561.method_43470(
                    String.format("§c玩家 %s 不在线！", playerName)), false);
            // Returns 0 so the dispatcher counts the command as not succeeding.
            return 0;
        }

        // 向目标玩家发送消息（仅在该玩家的聊天窗口显示）
        targetPlayer.method_7353(
                class_2561.method_43470(message),
                false  // 在聊天窗口显示
        );

        // Feedback goes only to the executor and echoes the name as typed along with the raw
        // message.
        source.method_9226(class_2561.method_43470(
                String.format("§a已强制玩家 %s 发送消息: %s", playerName, message)), false);

        return 1;
    }
}
