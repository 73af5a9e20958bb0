/*
 * Applies the mod's two mob effects and checks what each does per tick, on a ridden dragon and on
 * a plain mob.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.torrabex.inferno.init.InfernoModMobEffects;
import net.torrabex.inferno.init.InfernoModParticleTypes;
import org.junit.jupiter.api.Test;

class EffectTest extends InfernoTestBase {
	@Test
	void concentratedDragonRootGroundsAndFreezesDragons() {
		Dragon dragon = spawn(NIGHTFURY, 0, 10, 0);
		player.startRiding(dragon);
		Boar boar = spawn(BOAR, 5, 0, 0);
		// 3 ticks: two under the effect, then it runs out
		dragon.addEffect(new MobEffectInstance(InfernoModMobEffects.CONCENTRATED_DRAGON_ROOT, 3));
		boar.addEffect(new MobEffectInstance(InfernoModMobEffects.CONCENTRATED_DRAGON_ROOT, 3));

		tick(1);
		assertEquals(13f, dragon.getHealth(), 1e-4);
		// The rider is thrown off the dragon.
		assertFalse(dragon.isVehicle());
		assertTrue(dragon.isNoAi());
		// The dragon is pushed downward at 0.9.
		assertEquals(-0.9, dragon.getDeltaMovement().y, 1e-9);
		assertTrue(dragon.getY() < 10);
		assertTrue(dragon.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && dragon.hasEffect(MobEffects.BLINDNESS)
				&& dragon.hasEffect(MobEffects.CONFUSION));
		// The boar gets only confusion. It takes no slowness, blindness or damage, and its AI is
		// not switched off.
		assertTrue(boar.hasEffect(MobEffects.CONFUSION));
		assertFalse(boar.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) || boar.hasEffect(MobEffects.BLINDNESS));
		assertEquals(boar.getMaxHealth(), boar.getHealth());
		assertFalse(boar.isNoAi());

		tick(1);
		// Health is still 13 on the second tick, so the damage lands only once.
		assertEquals(13f, dragon.getHealth(), 1e-4);
		tick(1);
		// Once the effect runs out, the dragon's AI is switched back on.
		assertFalse(dragon.isNoAi());
	}

	@Test
	void gasGivesOffGasParticles() {
		Boar boar = spawn(BOAR, 0, 0, 0);
		boar.addEffect(new MobEffectInstance(InfernoModMobEffects.GAS, 40));
		tick(1);
		// Checks the particles the level recorded during one tick.
		assertTrue(level.particles.contains(InfernoModParticleTypes.GASPARTICLE.get()));
	}
}
