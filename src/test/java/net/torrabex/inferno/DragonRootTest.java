/*
 * Tests the dragon root block and the rage it causes. Stripping a planted root with an axe should
 * drop roots, and Fortune should drop more. Untamed dragons near a root, or near a player holding
 * one, should become enraged, charge the nearest target and later calm down. Rage is read from one
 * boolean flag in each dragon's persistent data. Spawn positions are chosen so that each dragon
 * has one clear nearest target.
 */
package net.torrabex.inferno;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.TreeSet;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.torrabex.inferno.init.InfernoModBlocks;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

public class DragonRootTest extends InfernoTestBase {
	/**
	 * The root sits inside the box from -2,-2,0 to 2,2,4 that strip searches for drops.
	 */
	private static final BlockPos ROOT = new BlockPos(0, 0, 2);

	/**
	 * Replants the root before every click, so each call strips a fresh block. It then clicks the
	 * top face of the root with the given stack.
	 */
	private InteractionResult useOnRoot(ItemStack stack) {
		plantRoot();
		return player.gameMode.useItemOn(player, level, stack, MAIN_HAND,
				new BlockHitResult(Vec3.atCenterOf(ROOT), Direction.UP, ROOT, false));
	}

	/**
	 * Strips the root the given number of times and collects the distinct drop counts. Each drop
	 * is discarded right after it is read, so the next search finds only the new drop at index 0.
	 * For example, 30 strips without Fortune are expected to produce exactly the counts 1, 2 and
	 * 3.
	 */
	private TreeSet<Integer> strip(ItemStack axe, int times) {
		TreeSet<Integer> counts = new TreeSet<>();
		for (int i = 0; i < times; i++) {
			useOnRoot(axe);
			assertTrue(level.getBlockState(ROOT).isAir());
			ItemEntity drop = level.getEntitiesOfClass(ItemEntity.class, new AABB(-2, -2, 0, 2, 2, 4)).get(0);
			drop.discard();
			assertSame(InfernoModItems.DRAGON_ROOT_ITEM.get(), drop.getItem().getItem());
			counts.add(drop.getItem().getCount());
		}
		return counts;
	}

	@Test
	void axeStripsDragonRootIntoOneToThreeRootsAndFortuneAddsUpToItsLevel() {
		// The fixed seed makes the random drop counts repeatable, so 30 and 100 strips are sure to
		// cover every possible count.
		level.random.setSeed(7);
		// A stick is not an axe, so the click passes and the root stays in place.
		assertEquals(InteractionResult.PASS, useOnRoot(hold(Items.STICK)));
		assertSame(InfernoModBlocks.DRAGON_ROOT.get(), level.getBlockState(ROOT).getBlock());

		ItemStack axe = hold(Items.IRON_AXE);
		assertEquals(List.of(1, 2, 3), List.copyOf(strip(axe, 30)));
		// Each strip costs one point of durability, so 30 strips give a damage value of 30.
		assertEquals(30, axe.getDamageValue());
		assertTrue(level.sounds.contains(SoundEvents.AXE_STRIP));

		axe.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE), 3);
		// Fortune III adds up to 3 to the base range of 1 to 3, so counts run from 1 to 6.
		assertEquals(List.of(1, 2, 3, 4, 5, 6), List.copyOf(strip(axe, 100)));
	}

	private static boolean enraged(Dragon dragon) {
		return dragon.getPersistentData().getBoolean("EnragedByDragonRoot");
	}

	private void plantRoot() {
		level.setBlockAndUpdate(ROOT, InfernoModBlocks.DRAGON_ROOT.get().defaultBlockState());
	}

	@Test
	void dragonRootEnragesUntamedListedDragonsThatChargeAndBiteTheNearest() {
		plantRoot();
		Dragon fury = spawn(NIGHTFURY, 8.5, 0, 0.5);
		Boar prey = spawn(BOAR, 10.5, 0, 0.5);
		Dragon gronckle = spawn(GRONCKLE, -8.5, 0, 0.5);
		// This dragon is tamed, so it is expected to stay calm.
		Dragon tamed = spawn(NIGHTFURY, 0.5, 0, -8.5);
		tamed.tame(player);
		// Far from the block, but near a player holding a root.
		Dragon lured = spawn(NIGHTFURY, 0.5, 0, 40.5);
		player.setPos(0.5, 0, 30.5);
		hold(InfernoModItems.DRAGON_ROOT_ITEM.get());
		tick(20);

		assertTrue(enraged(fury) && enraged(lured));
		assertFalse(enraged(gronckle) || enraged(tamed));
		// The fury's nearest target is the boar to its east, so it moves along +x. The lured
		// dragon's nearest target is the player to its north, so it moves along -z.
		assertTrue(fury.getDeltaMovement().x > 0.4, "charges the boar");
		assertTrue(lured.getDeltaMovement().z < -0.4, "charges the player");
		assertTrue(prey.getHealth() < 20);

		// Taming a dragon that is already enraged should clear its rage within the next 20 ticks.
		fury.tame(player);
		tick(20);
		assertFalse(enraged(fury));
	}

	@Test
	void dragonRootRageLingersThreeHundredTicksAwayFromRoots() {
		plantRoot();
		Dragon fury = spawn(NIGHTFURY, 8.5, 0, 0.5);
		// Moves the player far off, so only the planted block can set off the rage.
		player.setPos(0, 0, 100);
		tick(20);
		assertTrue(enraged(fury));
		level.removeBlock(ROOT, false);
		// With the block removed, the rage holds for the full 300 ticks and ends within the 20
		// ticks after that.
		tick(300);
		assertTrue(enraged(fury));
		tick(20);
		assertFalse(enraged(fury));
	}
}
