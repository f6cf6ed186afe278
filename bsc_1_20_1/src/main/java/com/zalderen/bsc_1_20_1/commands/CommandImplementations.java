/*
 * Static command bodies that take the command source, act on the world or a player, and reply with
 * a §-coloured text. They return Command.SINGLE_SUCCESS, or 0 when a player-only action comes from
 * a non-player source. No state is kept between calls.
 */
package com.zalderen.bsc_1_20_1.commands;

import com.mojang.brigadier.Command;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class CommandImplementations {
    
    /**
     * Passes 1000 to method_29199 on the source's world and reports daytime; setTimeToNight below
     * differs only in passing 18000 and reporting midnight.
     */
    public static int setTimeToDay(class_2168 source) {
        class_3218 world = source.method_9225();
        world.method_29199(1000L);
        source.method_9226(() -> class_2561.method_43470("§a已将时间设置为白天"), true);
        return Command.SINGLE_SUCCESS;
    }
    
    public static int setTimeToNight(class_2168 source) {
        class_3218 world = source.method_9225();
        world.method_29199(18000L);
        source.method_9226(() -> class_2561.method_43470("§a已将时间设置为午夜"), true);
        return Command.SINGLE_SUCCESS;
    }

    public static int giveNightVision(class_2168 source) {
        class_3222 player = source.method_44023();
        if (player != null) {
            // 999999 is finite, so the effect the feedback calls permanent still has an end.
            class_1293 nightVision = new class_1293(
                class_1294.field_5925, 999999, 0, false, false
            );
            player.method_6092(nightVision);
            source.method_9226(() -> class_2561.method_43470("§a已获得永久夜视效果"), true);
            return Command.SINGLE_SUCCESS;
        }
        // Reached only when method_44023 returned null; returning 0 tells Brigadier that the
        // command did not succeed.
        source.method_9213(class_2561.method_43470("§c只能由玩家执行此命令"));
        return 0;
    }

    public static int teleportToSpawn(class_2168 source) {
        class_3222 player = source.method_44023();
        if (player != null) {
            class_2338 spawnPos = player.method_51469().method_43126();
            // Adds 0.5 to X and Z so the player lands in the middle of the spawn block rather than
            // on its corner: spawn (10, 64, -3) gives (10.5, 64, -2.5). Y and the player's own
            // last two values are passed through unchanged.
            player.method_14251(
                player.method_51469(),
                spawnPos.method_10263() + 0.5,
                spawnPos.method_10264(),
                spawnPos.method_10260() + 0.5,
                player.method_36454(),
                player.method_36455()
            );
            source.method_9226(() -> class_2561.method_43470("§a已传送至出生点"), true);
            return Command.SINGLE_SUCCESS;
        }
        source.method_9213(class_2561.method_43470("§c只能由玩家执行此命令"));
        return 0;
    }

    public static int getPlayerPosition(class_2168 source, class_3222 targetPlayer) {
        class_2338 pos = targetPlayer.method_24515();
        // The dimension is the string form of the world's key identifier and is shown in
        // parentheses after the integer block coordinates.
        String dimension = targetPlayer.method_37908().method_27983().method_29177().toString();
        String message = String.format("§a玩家 %s 的位置: X=%d, Y=%d, Z=%d (%s)",
            targetPlayer.method_5477().getString(),
            pos.method_10263(), pos.method_10264(), pos.method_10260(),
            dimension
        );
        source.method_9226(() -> class_2561.method_43470(message), true);
        return Command.SINGLE_SUCCESS;
    }

    public static int getAllPlayersPositions(class_2168 source) {
        // Sends one line per player in the server's list, with false as the flag where the other
        // methods pass true. If the list is empty, nothing is sent and the method still returns
        // success.
        source.method_9211().method_3760().method_14571().forEach(player -> {
            class_2338 pos = player.method_24515();
            String dimension = player.method_37908().method_27983().method_29177().toString();
            String message = String.format("§a%s: X=%d, Y=%d, Z=%d (%s)",
                player.method_5477().getString(),
                pos.method_10263(), pos.method_10264(), pos.method_10260(),
                dimension
            );
            source.method_9226(() -> class_2561.method_43470(message), false);
        });
        return Command.SINGLE_SUCCESS;
    }

    public static int forcePlayerChat(class_2168 source, class_3222 targetPlayer, String message) {
        // Broadcasts plain text shaped like chat: target N with message "hi" gives "<N> hi". It is
        // not sent as the player; the text only shows their name.
        source.method_9211().method_3760().method_43514(
            class_2561.method_43470("<" + targetPlayer.method_5477().getString() + "> " + message),
            false
        );
        source.method_9226(() -> class_2561.method_43470("§a已强制玩家 " + targetPlayer.method_5477().getString() + " 发送消息: " + message), true);
        return Command.SINGLE_SUCCESS;
    }
}
