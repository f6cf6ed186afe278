// Stand-in for Minecraft's command source (class_2168): a player or the console, with its
// permission level. Feedback and errors go to the player, or are printed for the console.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    public final List<String> messages;
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;

    public class_2168(MinecraftServer server, class_3222 player, int level) {
        this.server = server;
        this.player = player;
        this.level = level;
        this.messages = player != null ? player.messages : new ArrayList<>();
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3218 method_9225() {
        return player != null ? player.field_6002 : server.getWorld();
    }

    public Object method_9228() {
        return player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /**
     * broadcastToOps is ignored in both overloads, whereas Minecraft relays such feedback to
     * operators when it is true.
     */
    public void method_9226(class_2561 feedback, boolean broadcastToOps) {
        method_9213(feedback);
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        method_9213(feedback.get());
    }

    /**
     * Errors pass on uncoloured, whereas Minecraft makes them red first.
     */
    public void method_9213(class_2561 message) {
        if (player != null) {
            player.method_7353(message, false);
        } else {
            messages.add(message.getString());
            System.out.println("[console] " + message.getString());
        }
    }
}
