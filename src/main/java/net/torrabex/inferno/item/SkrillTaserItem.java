/*
 * Iron-tier sword that deals 2 plus the tier's damage bonus; its -2.0 speed modifier gives two
 * swings per second.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class SkrillTaserItem extends SwordItem {
    public SkrillTaserItem() {
        super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 2, -2.0f)));
    }
}
