// Stand-in for Minecraft's player list on the server (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14566(String name) {
        for (class_3222 player : players) {
            // Exact, case-sensitive match; Minecraft compares player names ignoring case.
            if (player.method_5477().getString().equals(name)) {
                return player;
            }
        }
        return null;
    }

    public void method_43514(class_2561 message, boolean actionBar) {
        for (class_3222 player : players) {
            player.method_7353(message, actionBar);
        }
    }
}
