// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core.particles;

// A particle type with no options: the type is its own options.
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    /**
     * The flag is ignored here.
     */
    public SimpleParticleType(boolean overrideLimiter) {
    }
}
