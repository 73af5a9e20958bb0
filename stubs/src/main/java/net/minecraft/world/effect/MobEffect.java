// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.effect;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) {
        // The colour is ignored here; the game keeps it.
        this.category = category;
    }

    public MobEffectCategory getCategory() {
        return category;
    }

    // The particle an entity under a visible instance of this effect gives off each tick.
    public ParticleOptions createParticleOptions(MobEffectInstance instance) {
        return ParticleTypes.ENTITY_EFFECT;
    }
}
