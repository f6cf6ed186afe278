/*
 * Registers three Brigadier commands, each gated by a requires predicate that calls method_9259(2)
 * on the source. "sp" moves the executing class_3222 to the world's method_27911 position, "fp"
 * reports one named player's coordinates, and "getplayerspos" reports every listed player in a
 * single message. Each handler reads the class_2168 source from the context, replies through
 * method_9226 with false, and returns 1 on success or 0 on failure as the Brigadier result. No
 * state is kept between calls, and the commands exist only once register has run on a dispatcher.
 */
package com.zalderen.bsc_1_18_2.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2585;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class SpawnPointCommand {
    /**
     * The three literals are registered separately, and "fp" has executes only on its argument
     * node, so "fp" typed without a name never reaches getPlayerPosition.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // 回世界起点传送命令
        dispatcher.register(class_2170.method_9247("sp")
            .requires(source -> source.method_9259(2))
            .executes(SpawnPointCommand::returnToSpawn));

        // 单个玩家坐标查看命令
        dispatcher.register(class_2170.method_9247("fp")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9244("player", StringArgumentType.string())
                .executes(context -> getPlayerPosition(
                    context, 
                    StringArgumentType.getString(context, "player")
                ))));

        // 所有玩家坐标查看命令
        dispatcher.register(class_2170.method_9247("getplayerspos")
            .requires(source -> source.method_9259(2))
            .executes(SpawnPointCommand::getAllPlayersPositions));
    }

    private static int returnToSpawn(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        // The pattern match binds player only for class_3222 sources; any other source skips to
        // the error reply and returns 0.
        if (source.method_9228() instanceof class_3222 player) {
            // The cast throws ClassCastException if field_6002 holds anything other than a
            // class_3218.
            class_3218 world = (class_3218) player.field_6002;
            class_2338 spawnPoint = world.method_27911();
            // X and Z get 0.5 added so the player lands mid-cell, e.g. spawn X=10 gives 10.5; Y is
            // used as is, and the player's own method_36454 and method_36455 values are passed
            // back unchanged.
            player.method_14251(
                world,
                spawnPoint.method_10263() + 0.5, 
                spawnPoint.method_10264(), 
                spawnPoint.method_10260() + 0.5, 
                player.method_36454(), 
                player.method_36455()
            );
            source.method_9226(new class_2585("§a已传送回世界起点"), false);
            return 1;
        }
        source.method_9226(new class_2585("§c此命令只能由玩家执行"), false);
        return 0;
    }

    private static int getPlayerPosition(CommandContext<class_2168> context, String playerName) {
        class_2168 source = context.getSource();
        // The name is passed exactly as typed; a quoted argument may contain spaces.
        class_3222 targetPlayer = source.method_9211().method_3760().method_14566(playerName);
        
        // A null lookup is reported as not found and returns 0.
        if (targetPlayer != null) {
            class_243 pos = targetPlayer.method_19538();
            // Coordinates are rounded to two decimals, for example X=10.456 prints as 10.46.
            source.method_9226(
                new class_2585(String.format("§b玩家 %s 的位置: X=%.2f, Y=%.2f, Z=%.2f", 
                    playerName, pos.field_1352, pos.field_1351, pos.field_1350)), 
                false
            );
            return 1;
        }
        source.method_9226(new class_2585("§c未找到玩家: " + playerName), false);
        return 0;
    }

    private static int getAllPlayersPositions(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        // With no players online only the header line is sent, still returning 1; every entry ends
        // in a newline.
        StringBuilder positions = new StringBuilder("§b所有在线玩家位置:\n");
        
        // Runs once per entry of method_14571, appending into the shared builder in iteration
        // order.
        source.method_9211().method_3760().method_14571().forEach(player -> {
            class_243 pos = player.method_19538();
            positions.append(String.format("§7%s: X=%.2f, Y=%.2f, Z=%.2f\n", 
                player.method_5477().getString(),
                pos.field_1352, 
                pos.field_1351, 
                pos.field_1350));
        });
        
        // Everything goes out as one message, so its length grows with the player count.
        source.method_9226(new class_2585(positions.toString()), false);
        return 1;
    }
}
