/*
 * Edible item defined only by the food properties below, with default eating behaviour and no
 * overrides.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedTrackerMeatItem extends Item {
    public CookedTrackerMeatItem() {
        // Nutrition 5; saturation modifier 0.6 gives 5 × 0.6 × 2 = 6 saturation.
        super(new Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6f).build()));
    }
}
