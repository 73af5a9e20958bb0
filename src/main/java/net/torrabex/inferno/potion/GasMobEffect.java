/*
 * Harmful mob effect whose colour is the int passed to MobEffect; every instance, whatever its
 * amplifier, spawns the same registered gas particle type.
 */
package net.torrabex.inferno.potion;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.torrabex.inferno.init.InfernoModParticleTypes;

public class GasMobEffect extends MobEffect {
	public GasMobEffect() {
		super(MobEffectCategory.HARMFUL, -9728477);
	}

	/**
	 * Affected entities give off the mod's gas particle instead of the usual effect swirls.
	 */
	@Override
	public ParticleOptions createParticleOptions(MobEffectInstance instance) {
		return InfernoModParticleTypes.GASPARTICLE.get();
	}
}
