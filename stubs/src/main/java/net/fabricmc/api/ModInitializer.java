// Stand-in for the Fabric loader's ModInitializer: the mod's "main" entry point.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
