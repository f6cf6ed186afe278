/*
 * Hooks one listener onto the command registration event; each time it fires, the five command
 * classes register into the same dispatcher in fixed order.
 */
package com.zalderen.bsc_1_18_2.command;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;

public class CommandManager {
    public static void registerCommands() {
        // The dedicated flag is ignored, so registration does not depend on it.
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
            DayNightCommand.register(dispatcher);
            NightVisionCommand.register(dispatcher);
            SpawnPointCommand.register(dispatcher);  // 回世界起点传送和坐标查看
            PlayerPositionCommand.register(dispatcher);
            ForceChatCommand.register(dispatcher);
        });
    }
}
