// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Which sheet a particle is drawn with; nothing is drawn here.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType() {
    };
}
