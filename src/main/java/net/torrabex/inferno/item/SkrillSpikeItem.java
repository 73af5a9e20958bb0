/*
 * Item with no behavior beyond default properties, except uncommon rarity, which colors its name.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SkrillSpikeItem extends Item {
    public SkrillSpikeItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
