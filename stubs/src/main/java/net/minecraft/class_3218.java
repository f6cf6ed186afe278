// Stand-in for Minecraft's server world (class_3218): a dimension, its time of day and spawn.
// A change of the time is printed.
package net.minecraft;

public class class_3218 {
    private final class_5321 dimension;
    private final class_2338 spawn = new class_2338(0, 64, 0);
    private long timeOfDay;

    public class_3218(String dimension) {
        this.dimension = new class_5321(dimension);
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
        System.out.println("* time of day set to " + timeOfDay);
    }

    public long getTimeOfDay() {
        return timeOfDay;
    }

    public class_2338 method_27911() {
        return spawn;
    }

    public class_2338 method_43126() {
        return spawn;
    }

    public class_5321 method_27983() {
        return dimension;
    }
}
