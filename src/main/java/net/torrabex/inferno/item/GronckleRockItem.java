package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GronckleRockItem extends Item {
    /**
     * Only fire resistance and rarity differ from a plain item; stack size stays the default.
     */
    public GronckleRockItem() {
        // This makes it impossible for fire or lava to destroy it
        // The UNCOMMON rarity makes the item's name yellow in your inventory
        super(new Item.Properties().fireResistant().rarity(Rarity.UNCOMMON));
    }
}
