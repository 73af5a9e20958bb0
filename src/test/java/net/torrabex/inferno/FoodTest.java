/*
 * Eats cooked striker meat from a set hunger level and checks how much food and saturation it
 * gives.
 */
package net.torrabex.inferno;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.ItemStack;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

public class FoodTest extends InfernoTestBase {
	@Test
	void eatingCookedStrikerMeatGivesItsNutritionAndSaturation() {
		player.getFoodData().setFoodLevel(6);
		player.getFoodData().setSaturation(0);
		ItemStack meat = hold(InfernoModItems.COOKED_STRIKER_MEAT.get());
		player.gameMode.useItem(player, level, meat, MAIN_HAND);
		assertTrue(player.isUsingItem());
		// Thirty-two ticks is the standard eating time, after which the item is used.
		tick(32);
		assertFalse(player.isUsingItem());
		// The food level goes from 6, plus 8 nutrition, to 14.
		assertEquals(14, player.getFoodData().getFoodLevel());
		// 8 × 0.8 × 2
		assertEquals(12.8f, player.getFoodData().getSaturationLevel(), 1e-4);
		assertTrue(meat.isEmpty());
	}
}
