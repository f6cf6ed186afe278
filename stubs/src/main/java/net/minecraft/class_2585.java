// Stand-in for Minecraft's literal text of 1.18 (class_2585).
package net.minecraft;

public class class_2585 extends class_2561 {
    public class_2585(String string) {
        super(string);
    }
}
