/*
 * Client entrypoint with an empty initializer, so it runs no client-side setup.
 */
package com.zalderen.bsc_1_20_1.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Bsc_1_20_1Client implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
