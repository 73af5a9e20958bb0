/*
 * Attaches, on the client, a sprite-based provider to the gas particle type so spawned gas
 * particles can be created and textured.
 */
package net.torrabex.inferno.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.torrabex.inferno.client.particle.GasparticleParticle;

@EventBusSubscriber(Dist.CLIENT)
public class InfernoModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get is valid here because particle types are already registered when this event
		// fires.
		event.registerSpriteSet(InfernoModParticleTypes.GASPARTICLE.get(), GasparticleParticle::provider);
	}
}
