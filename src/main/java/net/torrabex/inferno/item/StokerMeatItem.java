/*
 * Food item giving 1 nutrition with a negative saturation modifier.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class StokerMeatItem extends Item {
    public StokerMeatItem() {
        // Saturation works out to 1 × −0.2 × 2 = −0.4.
        super(new Item.Properties()
            .food(new FoodProperties.Builder()
                .nutrition(1)
                .saturationModifier(-0.2f)
                .build()));
    }
}
