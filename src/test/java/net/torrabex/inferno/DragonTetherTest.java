/*
 * Tests the dragon tether. Clicking a block stores an anchor on the item, and clicking a dragon
 * binds it to that anchor. Plain right-clicks lengthen the leash and sneaking right-clicks shorten
 * it. Each tick, a dragon that strays too far is pulled back toward the anchor. The state lives in
 * two places, the item's custom data and the dragon's persistent data, and the tests check that
 * both stay in step.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

class DragonTetherTest extends InfernoTestBase {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	/**
	 * Places stone at a fixed spot and clicks its top face. The first click sets the anchor. A
	 * second click, once a dragon is bound, clears the whole link.
	 */
	private void clickBlock(ItemStack tether) {
		BlockPos pos = new BlockPos(10, 64, 10);
		level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		player.gameMode.useItemOn(player, level, tether, HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
	}

	/**
	 * The sneak state set here stays on the player after the call, so every call sets it
	 * explicitly. Each click moves the leash by one block.
	 */
	private void click(ItemStack tether, boolean shift, int times) {
		player.setShiftKeyDown(shift);
		for (int i = 0; i < times; i++)
			player.gameMode.useItem(player, level, tether, HAND);
	}

	/**
	 * Returns a copy of the item's custom data, so reading it never changes the stack.
	 */
	private static CompoundTag tag(ItemStack tether) {
		return tether.get(DataComponents.CUSTOM_DATA).copyTag();
	}

	@Test
	void tetherBindsADragonToTheAnchorAndPullsItBack() {
		ItemStack tether = hold(InfernoModItems.DRAGON_TETHER);
		// The dragon spawns three blocks south of the anchor block at 10,64,10.
		Dragon dragon = spawn(NIGHTFURY, 10.5, 65, 13.5);
		clickBlock(tether);
		assertTrue(tether.hasFoil());
		assertTrue(player.interactOn(dragon, HAND).consumesAction());
		CompoundTag data = dragon.getPersistentData();
		assertTrue(data.getBoolean("Tethered"));
		// TetherY is 65, one above the clicked block at Y 64.
		assertEquals(65, data.getInt("TetherY"));
		// A new bind starts with a leash length of 6.
		assertEquals(6, data.getInt("MaxTetherDistance"));

		click(tether, false, 1);
		assertEquals(7, data.getInt("MaxTetherDistance"));
		click(tether, true, 1);
		assertEquals(6, data.getInt("MaxTetherDistance"));
		assertEquals(6, tag(tether).getInt("MaxDistance"));

		tick(1);
		// The dragon is well within its 6-block leash, so it gets no pull.
		assertEquals(Vec3.ZERO, dragon.getDeltaMovement());
		dragon.setPos(10.5, 65, 30.5);
		tick(1);
		// 20 blocks out, pulled by 5% of the gap
		assertEquals(-1.0, dragon.getDeltaMovement().z, 1e-9);
		assertEquals(0.0, dragon.getDeltaMovement().x, 1e-9);

		// Clicking a block while a dragon is linked clears the link instead of moving the anchor.
		clickBlock(tether);
		assertTrue(player.actionBar.contains("§eTether link cleared."));
		assertFalse(tag(tether).contains("HasAnchor") || tag(tether).contains("DragonUUID"));
		assertFalse(data.contains("Tethered") || data.contains("MaxTetherDistance"));
		assertFalse(tether.hasFoil());
	}

	@Test
	void tetherKeepsItsLimitsAndRefusesBadBinds() {
		ItemStack tether = hold(InfernoModItems.DRAGON_TETHER);
		Dragon dragon = spawn(NIGHTFURY, 10.5, 65, 13.5);
		// Without an anchor the bind is refused and no data is written.
		assertEquals(InteractionResult.PASS, player.interactOn(dragon, HAND));
		assertEquals("§cRight-click a block first to set an anchor point!", player.actionBar.get(0));
		assertFalse(dragon.getPersistentData().contains("Tethered"));

		clickBlock(tether);
		Boar boar = spawn(BOAR, 10.5, 65, 13.5);
		assertEquals(InteractionResult.PASS, player.interactOn(boar, HAND));
		// The refusal message names the entity type id.
		assertTrue(player.actionBar.contains("§cThat is not a recognized dragon! ID: test:boar"));
		assertFalse(boar.getPersistentData().contains("Tethered"));

		player.interactOn(dragon, HAND);
		// Sixty clicks up from 6 would reach 66 but stop at the cap of 64. Seventy clicks down
		// stop at the floor of 1. The item and the dragon agree each time.
		click(tether, false, 60);
		assertEquals(64, tag(tether).getInt("MaxDistance"));
		assertEquals(64, dragon.getPersistentData().getInt("MaxTetherDistance"));
		click(tether, true, 70);
		assertEquals(1, tag(tether).getInt("MaxDistance"));
		assertEquals(1, dragon.getPersistentData().getInt("MaxTetherDistance"));
	}
}
