/*
 * Iron-tier sword that deals 6 plus the tier's damage bonus; its -3.2 speed modifier on the base
 * of 4 leaves 0.8 swings per second.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class GronckleHammerItem extends SwordItem {
    public GronckleHammerItem() {
        // Heavy like an axe: a big hit with a slow swing.
        super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 6, -3.2f)));
    }
}
