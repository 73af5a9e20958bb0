/*
 * Food item giving 1 nutrition with a negative saturation modifier.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SharpMeatItem extends Item {
    public SharpMeatItem() {
        // Saturation works out to 1 × −0.6 × 2 = −1.2.
        super(new Item.Properties()
            .food(new FoodProperties.Builder()
                .nutrition(1)
                .saturationModifier(-0.6f)
                .build()));
    }
}
