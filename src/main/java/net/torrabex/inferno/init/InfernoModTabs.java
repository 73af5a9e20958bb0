/*
 * Puts the mod's items into the creative inventory in two ways: a custom tab registered through a
 * deferred register lists gear, weapons and dragon items, and an event handler appends meats, a
 * spawn egg and a flower to existing vanilla tabs. Both read items through their holders only
 * inside callbacks that run after registration, so the item and block registers must be populated
 * before any tab is built.
 */
package net.torrabex.inferno.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class InfernoModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "inferno");
	/**
	 * The title is a translation key resolved from language files, and the icon is a supplier so
	 * the item is fetched only when needed; the display lambda runs whenever the tab's contents
	 * are rebuilt, and the order of accept calls is the slot order.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HTTYD = REGISTRY.register("httyd", () -> CreativeModeTab.builder().title(Component.translatable("item_group.inferno.httyd")).icon(() -> new ItemStack(InfernoModItems.INFERNO.get())).displayItems((parameters, tabData) -> {
		tabData.accept(InfernoModItems.DRAGON_SCALE_ARMOUR_HELMET.get());
		tabData.accept(InfernoModItems.DRAGON_SCALE_ARMOUR_LEGGINGS.get());
		tabData.accept(InfernoModItems.DRAGON_SCALE_ARMOUR_BOOTS.get());
		tabData.accept(InfernoModItems.DRAGON_SCALE_CHESTPLATE.get());
		tabData.accept(InfernoModItems.INFERNO.get());
		tabData.accept(InfernoModItems.SPEED_STINGER_STINGER.get());
		tabData.accept(InfernoModItems.STINGER_DAGGER.get());
		tabData.accept(InfernoModItems.GRONCKLE_HAMMER.get());
		tabData.accept(InfernoModItems.FURY_MACE.get());
		tabData.accept(InfernoModItems.SKRILL_TASER.get());
		tabData.accept(InfernoModItems.NADDER_SPINE.get());
		tabData.accept(InfernoModItems.FIRE_BOMB.get());
		tabData.accept(InfernoModItems.DRAGON_HORN.get());
		tabData.accept(InfernoModItems.DRAGON_TETHER.get());
		tabData.accept(InfernoModItems.DRAGON_MEDKIT.get());
		tabData.accept(InfernoModItems.EEL_FOOD.get());
		tabData.accept(InfernoModItems.GRONCKLE_ROCK.get());
		tabData.accept(InfernoModItems.OIL.get());
		tabData.accept(InfernoModItems.SKRILL_SPIKE.get());
		// A block is not an item, so its item form is taken with asItem, which gives air if no
		// item is registered for the block.
		tabData.accept(InfernoModBlocks.DRAGON_ROOT.get().asItem());
		tabData.accept(InfernoModItems.DRAGON_ROOT_ITEM.get());
	}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(InfernoModItems.STRIKER_MEAT.get());
			tabData.accept(InfernoModItems.COOKED_STRIKER_MEAT.get());
			tabData.accept(InfernoModItems.STOKER_MEAT.get());
			tabData.accept(InfernoModItems.COOKED_STOKER_MEAT.get());
			tabData.accept(InfernoModItems.MYSTERY_MEAT.get());
			tabData.accept(InfernoModItems.COOKED_MYSTERY_MEAT.get());
			tabData.accept(InfernoModItems.TRACKER_MEAT.get());
			tabData.accept(InfernoModItems.COOKED_TRACKER_MEAT.get());
			tabData.accept(InfernoModItems.BOULDER_MEAT.get());
			tabData.accept(InfernoModItems.COOKED_BOULDER_MEAT.get());
			tabData.accept(InfernoModItems.SHARP_MEAT.get());
			tabData.accept(InfernoModItems.COOKED_SHARP_MEAT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(InfernoModItems.PILLAGER_DRAGON_HUNTER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			tabData.accept(InfernoModBlocks.BLUE_OLEANDER.get().asItem());
		}
	}
}
