/*
 * Food item that restores 15 nutrition with a saturation modifier of 1 when eaten.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedBoulderMeatItem extends Item {
    public CookedBoulderMeatItem() {
        super(new Properties().food(new FoodProperties.Builder().nutrition(15).saturationModifier(1).build()));
    }
}
