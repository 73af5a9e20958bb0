/*
 * Edible item carrying only the food properties below; it keeps the default eating behaviour and
 * overrides nothing.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedStokerMeatItem extends Item {
    public CookedStokerMeatItem() {
        // Nutrition 6; saturation modifier 0.6 gives 6 × 0.6 × 2 = 7.2 saturation.
        super(new Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6f).build()));
    }
}
