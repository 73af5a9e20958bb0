/*
 * Checks where mod items appear: the HTTYD tab's exact contents, order and icon, the items added
 * to the end of three vanilla tabs, and oil showing up in exactly one villager trade. Tab contents
 * and expected items are compared as lists of Item, position by position.
 */
package net.torrabex.inferno;

import static net.torrabex.inferno.init.InfernoModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.neoforge.registries.DeferredItem;
import net.torrabex.inferno.init.InfernoModBlocks;
import net.torrabex.inferno.init.InfernoModTabs;
import org.junit.jupiter.api.Test;

class CreativeTabTest extends InfernoTestBase {
	/**
	 * Reads the items the tab holds once its contents have been built, dropping stack counts and
	 * components.
	 */
	private static List<Item> items(CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	/**
	 * Returns the last n items of a vanilla tab; Math.max keeps the start at 0 when the tab is
	 * shorter, so a tab of 5 items with n 12 returns all 5.
	 */
	private static List<Item> lastItems(ResourceKey<CreativeModeTab> key, int n) {
		List<Item> all = items(BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location()));
		return all.subList(Math.max(0, all.size() - n), all.size());
	}

	/**
	 * Unwraps deferred items so the lists compare by Item identity.
	 */
	private static List<Item> of(DeferredItem<?>... items) {
		return Stream.of(items).map(item -> (Item) item.get()).toList();
	}

	@Test
	void httydTabHoldsTheModItemsInOrderWithTheInfernoAsIcon() {
		CreativeModeTab tab = InfernoModTabs.HTTYD.get();
		assertSame(INFERNO.get(), tab.getIconItem().getItem());
		assertEquals(of(DRAGON_SCALE_ARMOUR_HELMET, DRAGON_SCALE_ARMOUR_LEGGINGS, DRAGON_SCALE_ARMOUR_BOOTS, DRAGON_SCALE_CHESTPLATE, INFERNO,
				SPEED_STINGER_STINGER, STINGER_DAGGER, GRONCKLE_HAMMER, FURY_MACE, SKRILL_TASER, NADDER_SPINE, FIRE_BOMB, DRAGON_HORN, DRAGON_TETHER,
				DRAGON_MEDKIT, EEL_FOOD, GRONCKLE_ROCK, OIL, SKRILL_SPIKE, DRAGON_ROOT, DRAGON_ROOT_ITEM), items(tab));
	}

	@Test
	void vanillaTabsEndWithTheMeatsTheEggAndBlueOleander() {
		assertEquals(of(STRIKER_MEAT, COOKED_STRIKER_MEAT, STOKER_MEAT, COOKED_STOKER_MEAT, MYSTERY_MEAT, COOKED_MYSTERY_MEAT, TRACKER_MEAT,
				COOKED_TRACKER_MEAT, BOULDER_MEAT, COOKED_BOULDER_MEAT, SHARP_MEAT, COOKED_SHARP_MEAT), lastItems(CreativeModeTabs.FOOD_AND_DRINKS, 12));
		assertEquals(of(PILLAGER_DRAGON_HUNTER_SPAWN_EGG), lastItems(CreativeModeTabs.SPAWN_EGGS, 1));
		assertEquals(List.of(InfernoModBlocks.BLUE_OLEANDER.get().asItem()), lastItems(CreativeModeTabs.NATURAL_BLOCKS, 1));
	}

	@Test
	void onlyTheMasterFishermanTradesOilForThreeEmeralds() {
		List<String> oilTrades = new ArrayList<>();
		// Walks every profession, level and listing, generates each offer once with the level's
		// random, and records any offer with oil as its first cost or its result as a readable
		// line.
		VillagerTrades.TRADES.forEach((profession, levels) -> levels.forEach((tier, listings) -> listings.forEach(listing -> {
			MerchantOffer offer = listing.getOffer(player, level.getRandom());
			if (offer.getCostA().is(OIL.get()) || offer.getResult().is(OIL.get()))
				oilTrades.add(profession.name() + " " + tier + ": " + offer.getCostA().getCount() + " " + BuiltInRegistries.ITEM.getKey(offer.getCostA().getItem())
						+ " -> " + offer.getResult().getCount() + " " + BuiltInRegistries.ITEM.getKey(offer.getResult().getItem()));
		})));
		// Exactly one line is expected: a level 5 fisherman trading one oil for three emeralds.
		assertEquals(List.of("fisherman 5: 1 inferno:oil -> 3 minecraft:emerald"), oilTrades);
	}
}
