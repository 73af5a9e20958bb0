/*
 * Fires the nadder spine and throws a fire bomb at a boar. It then checks the hit, the damage or
 * fire, and that each projectile is gone.
 */
package net.torrabex.inferno;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.torrabex.inferno.entity.FireBombProjectileEntity;
import net.torrabex.inferno.entity.NadderSpineProjectileEntity;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

public class ProjectileTest extends InfernoTestBase {
	private int inFlight(Class<? extends Entity> type) {
		// Counts entities of the given class within 20 blocks of the origin on each axis.
		return level.getEntitiesOfClass(type, new AABB(-20, -20, -20, 20, 20, 20)).size();
	}

	@Test
	void nadderSpineShootsANeedleThatHurtsTheMobInFrontAndIsGone() {
		Boar boar = spawn(BOAR, 0, 0, 5);
		// Aimed a little down: the needle flies straight from eye height.
		player.setXRot(8);
		player.gameMode.useItem(player, level, hold(InfernoModItems.NADDER_SPINE.get()), MAIN_HAND);
		// Exactly one needle is in flight right after the use.
		assertEquals(1, inFlight(NadderSpineProjectileEntity.class));
		tick(3);
		// After three ticks the boar is down from 20 to 14, and the needle has been removed.
		assertEquals(14, boar.getHealth(), 1e-6, "a needle deals 6");
		assertEquals(0, inFlight(NadderSpineProjectileEntity.class));
	}

	@Test
	void thrownFireBombBurstsWhereItLandsAndSetsTheMobThereAlight() {
		// The stone at 0,1,6 lies in the bomb's path next to the boar at 1.5,5.5, so the bomb
		// bursts there.
		level.setBlockAndUpdate(new BlockPos(0, 1, 6), Blocks.STONE.defaultBlockState());
		Boar boar = spawn(BOAR, 1.5, 0, 5.5);
		ItemStack bombs = hold(InfernoModItems.FIRE_BOMB.get());
		bombs.setCount(2);
		player.gameMode.useItem(player, level, bombs, MAIN_HAND);
		// A throw uses one of the two bombs.
		assertEquals(1, bombs.getCount());
		tick(6);
		assertEquals(0, inFlight(FireBombProjectileEntity.class));
		assertTrue(boar.isAlive() && boar.isOnFire());
		assertTrue(player.getHealth() == 20 && !player.isOnFire(), "the thrower stands out of the blast");
	}
}
