// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ParticleTypes {
    public static final SimpleParticleType ANGRY_VILLAGER = register("angry_villager");
    public static final SimpleParticleType HEART = register("heart");
    public static final SimpleParticleType SMOKE = register("smoke");
    // A coloured particle in the game; plain here.
    public static final SimpleParticleType ENTITY_EFFECT = register("entity_effect");
    public static final SimpleParticleType EXPLOSION = register("explosion");

    private ParticleTypes() {
    }

    private static SimpleParticleType register(String path) {
        // Every type gets overrideLimiter false here, while the game sets it per type.
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, path, new SimpleParticleType(false));
    }
}
