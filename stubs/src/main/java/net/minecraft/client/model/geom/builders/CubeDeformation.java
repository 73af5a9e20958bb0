// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// How far each face of a box is pushed out (negative pulls it in).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    final float growX;
    final float growY;
    final float growZ;

    public CubeDeformation(float grow) {
        this.growX = grow;
        this.growY = grow;
        this.growZ = grow;
    }
}
