/*
 * On initialization, calls CommandManager.registerCommands, the only setup this entry point does.
 */
package com.zalderen.bsc_1_18_2;

import com.zalderen.bsc_1_18_2.command.CommandManager;

import net.fabricmc.api.ModInitializer;

public class Bsc_1_18_2 implements ModInitializer {
	@Override
	public void onInitialize() {
		CommandManager.registerCommands();
	}
}
