/*
 * Food item whose only content is the food properties its constructor passes; eating behaviour
 * stays the default.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedMysteryMeatItem extends Item {
    public CookedMysteryMeatItem() {
        // Nutrition 7; saturation modifier 0.6 gives 7 × 0.6 × 2 = 8.4 saturation.
        super(new Properties().food(new FoodProperties.Builder().nutrition(7).saturationModifier(0.6f).build()));
    }
}
