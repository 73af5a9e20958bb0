/*
 * Abstract DragonScaleArmourItem branch whose Chestplate has the same type and durability
 * (chestplate durability times 25) as DragonScaleArmourWingItem.Chestplate.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class DragonScaleItem extends DragonScaleArmourItem {
    public DragonScaleItem(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    public static class Chestplate extends DragonScaleItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(25)));
        }
    }
}
