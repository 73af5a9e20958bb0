// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core.particles;

/**
 * Empty here; in the game it declares getType.
 */
public interface ParticleOptions {
}
