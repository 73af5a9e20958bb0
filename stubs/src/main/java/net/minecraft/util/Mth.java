// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static float cos(float angle) {
        // Exact Math.cos here, unlike the game's Mth.cos, which reads a sine lookup table.
        return (float) Math.cos(angle);
    }
}
