// Stand-in for Fabric API's FabricDataGenerator: counts the packs created, which have no providers.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    private int packs;

    public void createPack() {
        packs++;
    }

    public int getPacks() {
        return packs;
    }
}
