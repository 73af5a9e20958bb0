// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor PLANT = new MapColor();

    private MapColor() {
    }
}
