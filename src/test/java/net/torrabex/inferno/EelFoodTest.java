/*
 * Eats eel food and checks that nearby dragons are driven off with speed, weakness and a push away
 * from the player. A far dragon and a non-dragon mob are left untouched. The test then checks that
 * the panic timer counts down and that its data is cleared afterward.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

class EelFoodTest extends InfernoTestBase {
	@Test
	void eatingEelMakesNearbyDragonsFlee() {
		Dragon east = spawn(NIGHTFURY, 5, 0, 0);
		Dragon north = spawn(GRONCKLE, 0, 0, -8);
		Dragon far = spawn(MONSTROUSNIGHTMARE, 20, 0, 0);
		Boar boar = spawn(BOAR, 3, 0, 3);
		ItemStack eel = hold(InfernoModItems.EEL_FOOD);
		// The stack holds two items so that eating one leaves a count of 1.
		eel.setCount(2);

		player.gameMode.useItem(player, level, eel, InteractionHand.MAIN_HAND);
		// Ticks until eating ends, up to 100 ticks, so the test does not depend on the exact
		// eating time.
		for (int i = 0; i < 100 && player.isUsingItem(); i++)
			tick(1);
		assertEquals(1, eel.getCount());
		assertEquals("§cYour breath repelled 2 nearby dragon(s)!", player.actionBar.get(0));
		for (Dragon dragon : new Dragon[] { east, north }) {
			assertEquals(1, dragon.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
			assertEquals(1, dragon.getEffect(MobEffects.WEAKNESS).getAmplifier());
			assertEquals(199, dragon.getPersistentData().getInt("EelPanickedTicks"));
		}
		// Each dragon is pushed at 0.35 straight away from the player at the origin: east along +x
		// and north along -z.
		assertEquals(0.35, east.getDeltaMovement().x, 1e-9);
		assertEquals(-0.35, north.getDeltaMovement().z, 1e-9);
		assertTrue(far.getActiveEffects().isEmpty());
		// The dragon 20 blocks off gets neither effects nor data.
		assertTrue(far.getPersistentData().isEmpty());
		assertTrue(boar.getActiveEffects().isEmpty());

		// After 199 more ticks the counter reads 0. One tick later the counter and the stored flee
		// origin are removed.
		tick(199);
		assertEquals(0, east.getPersistentData().getInt("EelPanickedTicks"));
		tick(1);
		CompoundTag data = east.getPersistentData();
		assertFalse(data.contains("EelPanickedTicks") || data.contains("FleeFromX") || data.contains("FleeFromZ"));
	}
}
