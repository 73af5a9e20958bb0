/*
 * Food item giving 3 nutrition with a negative saturation modifier.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class StrikerMeatItem extends Item {
    public StrikerMeatItem() {
        // Saturation works out to 3 × −0.1 × 2 = −0.6.
        super(new Item.Properties()
            .food(new FoodProperties.Builder()
                .nutrition(3)
                .saturationModifier(-0.1f)
                .build()));
    }
}
