/*
 * Plain item with default properties and no behavior of its own.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;

public class OilItem extends Item {
    public OilItem() {
        super(new Item.Properties());
    }
}
