/*
 * Food item whose constructor sets its food properties; no other behaviour is overridden here.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedStrikerMeatItem extends Item {
    public CookedStrikerMeatItem() {
        // Nutrition 8; saturation modifier 0.8 gives 8 × 0.8 × 2 = 12.8 saturation.
        super(new Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build()));
    }
}
