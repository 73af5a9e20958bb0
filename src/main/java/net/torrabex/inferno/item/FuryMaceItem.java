/*
 * Diamond-tier sword that deals 5 plus the tier's damage bonus; its -3.0 speed modifier leaves one
 * swing per second.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class FuryMaceItem extends SwordItem {
    public FuryMaceItem() {
        super(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 5, -3.0f)));
    }
}
