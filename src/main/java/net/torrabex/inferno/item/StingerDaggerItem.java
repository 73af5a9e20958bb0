/*
 * Iron-tier sword that deals 1 plus the tier's damage bonus; its -1.6 speed modifier on the base
 * of 4 gives 2.4 swings per second.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class StingerDaggerItem extends SwordItem {
    public StingerDaggerItem() {
        // Light and quick: less damage than an iron sword, but faster swings.
        super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 1, -1.6f)));
    }
}
