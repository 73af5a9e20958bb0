/*
 * Food item defined entirely by the food properties set in its constructor; nothing else is
 * overridden.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedSharpMeatItem extends Item {
    public CookedSharpMeatItem() {
        // Nutrition 6; saturation modifier 0.8 gives 6 × 0.8 × 2 = 9.6 saturation.
        super(new Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.8f).build()));
    }
}
