/*
 * Edible item with nutrition 5 and a negative saturation modifier; it overrides nothing and exists
 * only to carry these food properties.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class BoulderMeatItem extends Item {
    public BoulderMeatItem() {
        // Saturation works out to 5 × -0.1 × 2 = -1.
        super(new Item.Properties()
            .food(new FoodProperties.Builder()
                .nutrition(5)
                .saturationModifier(-0.1f)
                .build()));
    }
}
