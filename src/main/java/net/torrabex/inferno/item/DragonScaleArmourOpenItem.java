/*
 * Abstract DragonScaleArmourItem branch that only forwards type and properties; its one concrete
 * piece, Helmet, takes the helmet type's durability times 25.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class DragonScaleArmourOpenItem extends DragonScaleArmourItem {
    public DragonScaleArmourOpenItem(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    public static class Helmet extends DragonScaleArmourOpenItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(25)));
        }
    }
}
