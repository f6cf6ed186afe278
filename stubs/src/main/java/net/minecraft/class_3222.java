// Stand-in for Minecraft's player on the server (class_3222): name, world, position, look, respawn
// point and its dimension, effects and the messages it got. Each message, move and effect is printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {
    public class_3218 field_6002;
    public final List<String> messages = new ArrayList<>();
    public final List<class_1293> effects = new ArrayList<>();
    public class_5321 respawnDimension = new class_5321("minecraft:overworld");
    private final String name;
    private final class_2338 respawnPoint;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    public class_3222(class_3218 world, String name, double x, double y, double z, class_2338 respawnPoint) {
        this.field_6002 = world;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.respawnPoint = respawnPoint;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_3218 method_37908() {
        return field_6002;
    }

    public class_3218 method_14220() {
        return field_6002;
    }

    public class_3218 method_51469() {
        return field_6002;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_2338 method_26280() {
        return respawnPoint;
    }

    public class_5321 method_26281() {
        return respawnDimension;
    }

    /**
     * The action-bar flag is ignored; Minecraft shows the text above the hotbar when it is true.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        messages.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }

    /**
     * Always appends, unlike Minecraft, which merges an effect with one already present.
     */
    public void method_6092(class_1293 effect) {
        effects.add(effect);
        System.out.println("* " + name + " given " + effect);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        System.out.printf("* %s moved to %.2f, %.2f, %.2f, looking %.1f, %.1f%n", name, x, y, z, yaw, pitch);
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        field_6002 = world;
        method_5808(x, y, z, yaw, pitch);
    }
}
