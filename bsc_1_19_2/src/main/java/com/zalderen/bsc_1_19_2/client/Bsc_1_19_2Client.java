/*
 * Client-only initializer whose startup hook does nothing, so the mod adds no client-side
 * behaviour here.
 */
package com.zalderen.bsc_1_19_2.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Bsc_1_19_2Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
