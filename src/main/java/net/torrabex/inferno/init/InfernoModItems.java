/*
 * Declares the mod's item registry: standalone items, a spawn egg for the dragon hunter, and a
 * block item for every block in InfernoModBlocks. Standalone items register a name with a
 * constructor reference. Block items go through the private block helpers, which take the item
 * name from the block holder's id so item and block ids match. Nothing is built until registration
 * runs. Each supplier then creates its item, and the block-item suppliers resolve their block only
 * at that moment.
 */
package net.torrabex.inferno.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torrabex.inferno.item.BoulderMeatItem;
import net.torrabex.inferno.item.CookedBoulderMeatItem;
import net.torrabex.inferno.item.CookedMysteryMeatItem;
import net.torrabex.inferno.item.CookedSharpMeatItem;
import net.torrabex.inferno.item.CookedStokerMeatItem;
import net.torrabex.inferno.item.CookedStrikerMeatItem;
import net.torrabex.inferno.item.CookedTrackerMeatItem;
import net.torrabex.inferno.item.DragonHornItem;
import net.torrabex.inferno.item.DragonMedkitItem;
import net.torrabex.inferno.item.DragonRootItemItem;
import net.torrabex.inferno.item.DragonScaleArmourItem;
import net.torrabex.inferno.item.DragonScaleArmourOpenItem;
import net.torrabex.inferno.item.DragonScaleArmourWingItem;
import net.torrabex.inferno.item.DragonScaleItem;
import net.torrabex.inferno.item.DragonScalesItem;
import net.torrabex.inferno.item.DragonTetherItem;
import net.torrabex.inferno.item.EelFoodItem;
import net.torrabex.inferno.item.FireBombItem;
import net.torrabex.inferno.item.FuryMaceItem;
import net.torrabex.inferno.item.GronckleHammerItem;
import net.torrabex.inferno.item.GronckleRockItem;
import net.torrabex.inferno.item.InfernoItem;
import net.torrabex.inferno.item.MysteryMeatItem;
import net.torrabex.inferno.item.NadderSpineItem;
import net.torrabex.inferno.item.NadderSpineNeedleItem;
import net.torrabex.inferno.item.OilItem;
import net.torrabex.inferno.item.SharpMeatItem;
import net.torrabex.inferno.item.SkrillSpikeItem;
import net.torrabex.inferno.item.SkrillTaserItem;
import net.torrabex.inferno.item.SpeedStingerStingerItem;
import net.torrabex.inferno.item.StingerDaggerItem;
import net.torrabex.inferno.item.StokerMeatItem;
import net.torrabex.inferno.item.StrikerMeatItem;
import net.torrabex.inferno.item.TrackerMeatItem;

public class InfernoModItems {
	/**
	 * Uses the same namespace as the block registry, so a block item and its block end up with the
	 * same full id.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("inferno");
	/**
	 * Each armour piece is a nested class of its armour item (Helmet, Leggings, Boots), and each
	 * register call creates one piece.
	 */
	public static final DeferredItem<Item> DRAGON_SCALE_ARMOUR_HELMET = REGISTRY.register("dragon_scale_armour_helmet", DragonScaleArmourItem.Helmet::new);
	public static final DeferredItem<Item> DRAGON_SCALE_ARMOUR_LEGGINGS = REGISTRY.register("dragon_scale_armour_leggings", DragonScaleArmourItem.Leggings::new);
	public static final DeferredItem<Item> DRAGON_SCALE_ARMOUR_BOOTS = REGISTRY.register("dragon_scale_armour_boots", DragonScaleArmourItem.Boots::new);
	public static final DeferredItem<Item> DRAGON_SCALES = REGISTRY.register("dragon_scales", DragonScalesItem::new);
	/**
	 * The chestplates come from different classes than the helmet, leggings and boots:
	 * DragonScaleArmourWingItem and DragonScaleItem.
	 */
	public static final DeferredItem<Item> DRAGON_SCALE_ARMOUR_WING_CHESTPLATE = REGISTRY.register("dragon_scale_armour_wing_chestplate",
			DragonScaleArmourWingItem.Chestplate::new);
	public static final DeferredItem<Item> DRAGON_SCALE_CHESTPLATE = REGISTRY.register("dragon_scale_chestplate", DragonScaleItem.Chestplate::new);
	/**
	 * Each meat is registered as a raw and cooked pair of separate items with separate ids.
	 */
	public static final DeferredItem<Item> STRIKER_MEAT = REGISTRY.register("striker_meat", StrikerMeatItem::new);
	public static final DeferredItem<Item> COOKED_STRIKER_MEAT = REGISTRY.register("cooked_striker_meat", CookedStrikerMeatItem::new);
	public static final DeferredItem<Item> STOKER_MEAT = REGISTRY.register("stoker_meat", StokerMeatItem::new);
	public static final DeferredItem<Item> COOKED_STOKER_MEAT = REGISTRY.register("cooked_stoker_meat", CookedStokerMeatItem::new);
	public static final DeferredItem<Item> MYSTERY_MEAT = REGISTRY.register("mystery_meat", MysteryMeatItem::new);
	public static final DeferredItem<Item> COOKED_MYSTERY_MEAT = REGISTRY.register("cooked_mystery_meat", CookedMysteryMeatItem::new);
	public static final DeferredItem<Item> TRACKER_MEAT = REGISTRY.register("tracker_meat", TrackerMeatItem::new);
	public static final DeferredItem<Item> COOKED_TRACKER_MEAT = REGISTRY.register("cooked_tracker_meat", CookedTrackerMeatItem::new);
	public static final DeferredItem<Item> BOULDER_MEAT = REGISTRY.register("boulder_meat", BoulderMeatItem::new);
	public static final DeferredItem<Item> COOKED_BOULDER_MEAT = REGISTRY.register("cooked_boulder_meat", CookedBoulderMeatItem::new);
	public static final DeferredItem<Item> SHARP_MEAT = REGISTRY.register("sharp_meat", SharpMeatItem::new);
	public static final DeferredItem<Item> COOKED_SHARP_MEAT = REGISTRY.register("cooked_sharp_meat", CookedSharpMeatItem::new);
	public static final DeferredItem<Item> NADDER_SPINE_NEEDLE = REGISTRY.register("nadder_spine_needle", NadderSpineNeedleItem::new);
	/**
	 * The egg receives the deferred entity holder, not the EntityType itself, because the type may
	 * not exist yet while items are built. The two int arguments are the egg's base and spot
	 * colours.
	 */
	public static final DeferredItem<Item> PILLAGER_DRAGON_HUNTER_SPAWN_EGG = REGISTRY.register("pillager_dragon_hunter_spawn_egg",
			() -> new DeferredSpawnEggItem(InfernoModEntities.PILLAGER_DRAGON_HUNTER, -15790317, -8487298, new Item.Properties()));
	/**
	 * Block items are declared through the helper, so this one gets the id dragon_ship_structure,
	 * taken from the block holder.
	 */
	public static final DeferredItem<Item> DRAGON_SHIP_STRUCTURE = block(InfernoModBlocks.DRAGON_SHIP_STRUCTURE);
	public static final DeferredItem<Item> NF_BLOCK = block(InfernoModBlocks.NF_BLOCK);
	public static final DeferredItem<Item> TT_BLOCK = block(InfernoModBlocks.TT_BLOCK);
	public static final DeferredItem<Item> S_BLOCK = block(InfernoModBlocks.S_BLOCK);
	public static final DeferredItem<Item> G_BLOCK = block(InfernoModBlocks.G_BLOCK);
	public static final DeferredItem<Item> HZ_BLOCK = block(InfernoModBlocks.HZ_BLOCK);
	public static final DeferredItem<Item> DN_BLOCK = block(InfernoModBlocks.DN_BLOCK);
	public static final DeferredItem<Item> LF_BLOCK = block(InfernoModBlocks.LF_BLOCK);
	public static final DeferredItem<Item> TS_BLOCK = block(InfernoModBlocks.TS_BLOCK);
	public static final DeferredItem<Item> MN_BLOCK = block(InfernoModBlocks.MN_BLOCK);
	public static final DeferredItem<Item> SK_BLOCK = block(InfernoModBlocks.SK_BLOCK);
	public static final DeferredItem<Item> INFERNO = REGISTRY.register("inferno", InfernoItem::new);
	public static final DeferredItem<Item> DRAGON_SCALE_ARMOUR_OPEN_HELMET = REGISTRY.register("dragon_scale_armour_open_helmet", DragonScaleArmourOpenItem.Helmet::new);
	public static final DeferredItem<Item> OIL = REGISTRY.register("oil", OilItem::new);
	public static final DeferredItem<Item> SPEED_STINGER_STINGER = REGISTRY.register("speed_stinger_stinger", SpeedStingerStingerItem::new);
	public static final DeferredItem<Item> STINGER_DAGGER = REGISTRY.register("stinger_dagger", StingerDaggerItem::new);
	public static final DeferredItem<Item> GRONCKLE_HAMMER = REGISTRY.register("gronckle_hammer", GronckleHammerItem::new);
	public static final DeferredItem<Item> GRONCKLE_ROCK = REGISTRY.register("gronckle_rock", GronckleRockItem::new);
	public static final DeferredItem<Item> FURY_MACE = REGISTRY.register("fury_mace", FuryMaceItem::new);
	public static final DeferredItem<Item> SKRILL_SPIKE = REGISTRY.register("skrill_spike", SkrillSpikeItem::new);
	public static final DeferredItem<Item> SKRILL_TASER = REGISTRY.register("skrill_taser", SkrillTaserItem::new);
	/**
	 * Declaration order here is the order in which the entries are added to REGISTRY, so this
	 * block item is added after the standalone items above it.
	 */
	public static final DeferredItem<Item> CUSTOM_BLOCK = block(InfernoModBlocks.CUSTOM_BLOCK);
	public static final DeferredItem<Item> NADDER_SPINE = REGISTRY.register("nadder_spine", NadderSpineItem::new);
	public static final DeferredItem<Item> FIRE_BOMB = REGISTRY.register("fire_bomb", FireBombItem::new);
	public static final DeferredItem<Item> DRAGON_HORN = REGISTRY.register("dragon_horn", DragonHornItem::new);
	public static final DeferredItem<Item> DRAGON_TETHER = REGISTRY.register("dragon_tether", DragonTetherItem::new);
	public static final DeferredItem<Item> DRAGON_MEDKIT = REGISTRY.register("dragon_medkit", DragonMedkitItem::new);
	public static final DeferredItem<Item> EEL_FOOD = REGISTRY.register("eel_food", EelFoodItem::new);
	/**
	 * Uncommon rarity changes how the item's name is coloured. This is the only block item given
	 * non-default properties.
	 */
	public static final DeferredItem<Item> DRAGON_ROOT = block(InfernoModBlocks.DRAGON_ROOT, new Item.Properties().rarity(Rarity.UNCOMMON));
	/**
	 * This item needs its own path, dragon_root_item, because the block item above already takes
	 * dragon_root. A second register call with the same name in one DeferredRegister is rejected.
	 */
	public static final DeferredItem<Item> DRAGON_ROOT_ITEM = REGISTRY.register("dragon_root_item", DragonRootItemItem::new);
	public static final DeferredItem<Item> BLUE_OLEANDER = block(InfernoModBlocks.BLUE_OLEANDER);

	/**
	 * Convenience overload that gives the block item a fresh default Item.Properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Only the path of the block's id is used, so the item is placed in this register's namespace.
	 * getId works right away because a deferred holder knows its key from creation. block.get()
	 * sits inside the supplier, so the block is resolved only when the item is built, after blocks
	 * have registered. The same properties instance is captured by the supplier and passed to the
	 * BlockItem.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
