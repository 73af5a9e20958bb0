/*
 * Checks the dragon medkit through a player's right-click on a spawned mob. On a dragon it should
 * remove harmful effects, add regeneration, use up one item and report on the action bar. On any
 * other mob it should pass and change nothing.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

class DragonMedkitTest extends InfernoTestBase {
	@Test
	void medkitCuresAndRegeneratesADragon() {
		Dragon dragon = spawn(NIGHTFURY, 1, 0, 0);
		dragon.setCustomName(Component.literal("Toothless"));
		dragon.addEffect(new MobEffectInstance(MobEffects.POISON, 100));
		dragon.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100));
		ItemStack medkit = hold(InfernoModItems.DRAGON_MEDKIT);
		// The stack holds two items so that one use leaves a count of 1 to check.
		medkit.setCount(2);

		assertTrue(player.interactOn(dragon, InteractionHand.MAIN_HAND).consumesAction());
		assertFalse(dragon.hasEffect(MobEffects.POISON));
		// Speed stays on the dragon, so the cure removes only harmful effects and not every
		// effect.
		assertTrue(dragon.hasEffect(MobEffects.MOVEMENT_SPEED));
		MobEffectInstance regen = dragon.getEffect(MobEffects.REGENERATION);
		assertEquals(4, regen.getAmplifier());
		// Amplifier 4 is level V, and 200 ticks is ten seconds.
		assertEquals(200, regen.getDuration());
		assertEquals(1, medkit.getCount());
		// The message uses the custom name set above.
		assertEquals("§aHealed Toothless with the Dragon Treats!", player.actionBar.get(0));
	}

	@Test
	void medkitRefusesAnythingButADragon() {
		Boar boar = spawn(BOAR, 1, 0, 0);
		ItemStack medkit = hold(InfernoModItems.DRAGON_MEDKIT);

		assertEquals(InteractionResult.PASS, player.interactOn(boar, InteractionHand.MAIN_HAND));
		assertEquals("§cThis item can only be used on a dragon!", player.actionBar.get(0));
		assertFalse(boar.hasEffect(MobEffects.REGENERATION));
		// A refused use leaves the count at 1, so nothing was consumed.
		assertEquals(1, medkit.getCount());
	}
}
