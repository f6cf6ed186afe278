// Stand-in for Minecraft's game server: its worlds, one per dimension and made when first asked
// for, and the players.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final Map<String, class_3218> worlds = new HashMap<>();
    private final class_3324 playerList = new class_3324();

    public class_3218 getWorld() {
        return method_3847(new class_5321("minecraft:overworld"));
    }

    public class_3218 method_3847(class_5321 dimension) {
        return worlds.computeIfAbsent(dimension.method_29177(), class_3218::new);
    }

    public class_3324 method_3760() {
        return playerList;
    }
}
