// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Nothing is drawn, so the growth is not kept.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public CubeDeformation(float grow) {
    }
}
