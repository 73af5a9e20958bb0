// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.level.material;

// The map colours the blocks use, known by their index.
public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor PLANT = new MapColor(7);
    public static final MapColor METAL = new MapColor(6);
    public static final MapColor STONE = new MapColor(11);
    public static final MapColor WOOD = new MapColor(13);
    public static final MapColor COLOR_RED = new MapColor(28);
    public static final MapColor COLOR_BLACK = new MapColor(29);

    public final int id;

    private MapColor(int id) {
        this.id = id;
    }
}
