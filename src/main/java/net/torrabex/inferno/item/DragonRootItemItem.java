/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;

public class DragonRootItemItem extends Item {
    public DragonRootItemItem() {
        super(new Properties());
    }
}
