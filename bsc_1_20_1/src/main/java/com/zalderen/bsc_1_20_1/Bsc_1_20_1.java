/*
 * On initialization, adds a Fabric v2 command callback that passes only the dispatcher it receives
 * to ModCommands.register.
 */
package com.zalderen.bsc_1_20_1;

import com.zalderen.bsc_1_20_1.commands.ModCommands;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class Bsc_1_20_1 implements ModInitializer {
	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> ModCommands.register(dispatcher));
	}
}
