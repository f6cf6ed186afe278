// Stand-in for Minecraft's status effects (class_1294): the one effect the mods give.
package net.minecraft;

public class class_1294 {
    public static final String field_5925 = "minecraft:night_vision";
}
