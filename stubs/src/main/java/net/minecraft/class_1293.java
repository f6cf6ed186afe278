// Stand-in for Minecraft's status effect instance (class_1293): an effect, its ticks and level.
package net.minecraft;

public class class_1293 {
    public final String effect;
    public final int duration;
    public final int amplifier;

    public class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() {
        return effect + " for " + duration + " ticks, amplifier " + amplifier;
    }
}
