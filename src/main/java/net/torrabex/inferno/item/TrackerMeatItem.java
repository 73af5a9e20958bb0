/*
 * Food item giving 2 nutrition with a negative saturation modifier.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class TrackerMeatItem extends Item {
    public TrackerMeatItem() {
        // Saturation works out to 2 × −0.2 × 2 = −0.8.
        super(new Item.Properties()
            .food(new FoodProperties.Builder()
                .nutrition(2)
                .saturationModifier(-0.2f)
                .build()));
    }
}
