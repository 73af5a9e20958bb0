// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// A particle's motion and life as its maker sets them; nothing ticks or draws it here.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource random = RandomSource.create();
    protected double xd;
    protected double yd;
    protected double zd;
    protected int lifetime = 20;
    protected float gravity;
    protected float friction = 0.98F;

    /**
     * Ignores the level and position, and lifetime stays at 20, where Minecraft's Particle stores
     * both and draws a random lifetime.
     */
    protected Particle(ClientLevel level, double x, double y, double z) {
    }

    protected void setSize(float width, float height) {
    }

    public abstract ParticleRenderType getRenderType();
}
