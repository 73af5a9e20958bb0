/*
 * Declares the mod's block registry and one deferred entry for each block. Each register call
 * stores only a name and a constructor reference. The block objects are created when registry
 * registration runs, and the holders cannot be resolved with get() before that. InfernoModItems
 * reuses these holders to build matching block items, taking each item's name from the holder's id
 * path.
 */
package net.torrabex.inferno.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torrabex.inferno.block.BlueOleanderBlock;
import net.torrabex.inferno.block.CustomBlockBlock;
import net.torrabex.inferno.block.DNBlockBlock;
import net.torrabex.inferno.block.DragonRootBlock;
import net.torrabex.inferno.block.DragonRootsBlock;
import net.torrabex.inferno.block.DragonShipStructureBlock;
import net.torrabex.inferno.block.GBlockBlock;
import net.torrabex.inferno.block.HZBlockBlock;
import net.torrabex.inferno.block.LFBlockBlock;
import net.torrabex.inferno.block.MNBlockBlock;
import net.torrabex.inferno.block.NFBlockBlock;
import net.torrabex.inferno.block.SBlockBlock;
import net.torrabex.inferno.block.SKBlockBlock;
import net.torrabex.inferno.block.TSBlockBlock;
import net.torrabex.inferno.block.TTBlockBlock;

public class InfernoModBlocks {
	/**
	 * Every id registered below is prefixed with this namespace.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("inferno");
	/**
	 * The name given here becomes the block's id path, for example inferno:dragon_ship_structure.
	 * Each name must be unique within this register.
	 */
	public static final DeferredBlock<Block> DRAGON_SHIP_STRUCTURE = REGISTRY.register("dragon_ship_structure", DragonShipStructureBlock::new);
	public static final DeferredBlock<Block> NF_BLOCK = REGISTRY.register("nf_block", NFBlockBlock::new);
	public static final DeferredBlock<Block> TT_BLOCK = REGISTRY.register("tt_block", TTBlockBlock::new);
	public static final DeferredBlock<Block> S_BLOCK = REGISTRY.register("s_block", SBlockBlock::new);
	public static final DeferredBlock<Block> G_BLOCK = REGISTRY.register("g_block", GBlockBlock::new);
	public static final DeferredBlock<Block> HZ_BLOCK = REGISTRY.register("hz_block", HZBlockBlock::new);
	public static final DeferredBlock<Block> DN_BLOCK = REGISTRY.register("dn_block", DNBlockBlock::new);
	public static final DeferredBlock<Block> LF_BLOCK = REGISTRY.register("lf_block", LFBlockBlock::new);
	public static final DeferredBlock<Block> TS_BLOCK = REGISTRY.register("ts_block", TSBlockBlock::new);
	public static final DeferredBlock<Block> MN_BLOCK = REGISTRY.register("mn_block", MNBlockBlock::new);
	public static final DeferredBlock<Block> SK_BLOCK = REGISTRY.register("sk_block", SKBlockBlock::new);
	public static final DeferredBlock<Block> CUSTOM_BLOCK = REGISTRY.register("custom_block", CustomBlockBlock::new);
	/**
	 * DRAGON_ROOT and DRAGON_ROOTS are distinct ids and distinct blocks. Only DRAGON_ROOT gets a
	 * block item with custom rarity in InfernoModItems.
	 */
	public static final DeferredBlock<Block> DRAGON_ROOT = REGISTRY.register("dragon_root", DragonRootBlock::new);
	public static final DeferredBlock<Block> DRAGON_ROOTS = REGISTRY.register("dragon_roots", DragonRootsBlock::new);
	public static final DeferredBlock<Block> BLUE_OLEANDER = REGISTRY.register("blue_oleander", BlueOleanderBlock::new);
}
