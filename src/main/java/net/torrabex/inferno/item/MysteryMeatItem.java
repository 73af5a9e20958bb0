/*
 * Food item giving 4 nutrition with a negative saturation modifier.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class MysteryMeatItem extends Item {
    public MysteryMeatItem() {
        // Saturation works out to 4 × −0.1 × 2 = −0.8.
        super(new Item.Properties()
            .food(new FoodProperties.Builder()
                .nutrition(4)
                .saturationModifier(-0.1f)
                .build()));
    }
}
