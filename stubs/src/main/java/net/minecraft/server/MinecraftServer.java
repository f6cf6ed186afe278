// Stand-in for Minecraft's game server: one world and the players in it.
package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 world = new class_3218();
    private final class_3324 playerList = new class_3324();

    public class_3218 getWorld() {
        return world;
    }

    public class_3324 method_3760() {
        return playerList;
    }
}
