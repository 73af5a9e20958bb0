/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;

public class NadderSpineNeedleItem extends Item {
    public NadderSpineNeedleItem() {
        // The nadder spine projectile shows this item as its sprite.
        super(new Item.Properties());
    }
}
