/*
 * Declares the client-side mod entry point; its initializer is empty, so no client setup runs.
 */
package com.zalderen.bsc_1_18_2.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Bsc_1_18_2Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
