/*
 * Adds one trade to master-level fishermen when villager trades are gathered.
 */
package net.torrabex.inferno.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber
public class InfernoModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.FISHERMAN) {
				// Level 5 is the master tier; the villager buys one oil for three emeralds, up to
				// 12 times before restocking, giving 5 experience each, with a 0.5 price
				// multiplier.
				event.getTrades().get(5).add(new BasicItemListing(new ItemStack(InfernoModItems.OIL.get()), new ItemStack(Items.EMERALD, 3), 12, 5, 0.5f));
		}
	}
}
