/*
 * Registers the gas particle type in the inferno namespace; the client particle registration later
 * looks it up to attach a sprite provider.
 */
package net.torrabex.inferno.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class InfernoModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "inferno");
	/**
	 * The true flag lets this particle bypass the client's particle limiter and distance check.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GASPARTICLE = REGISTRY.register("gasparticle", () -> new SimpleParticleType(true));
}
