/*
 * Mod entry point that, on initialization, has the command manager register all its custom
 * commands.
 */
package com.zalderen.bsc_1_19_2;

import com.zalderen.bsc_1_19_2.commands.CustomCommandManager;

import net.fabricmc.api.ModInitializer;

public class Bsc_1_19_2 implements ModInitializer {
	@Override
	public void onInitialize() {
		CustomCommandManager.registerCommands();
	}
}
