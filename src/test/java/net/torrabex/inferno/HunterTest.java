/*
 * Checks the pillager dragon hunter. It covers the hunter's attributes, despawn rules, damage
 * immunities and sounds, and its melee reach. It also covers its spawn egg and whom it targets,
 * which depends on the seat_lock value in its persistent data. Hunters are spawned from the mod's
 * entity type at ground level.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.torrabex.inferno.entity.PillagerDragonHunterEntity;
import net.torrabex.inferno.init.InfernoModEntities;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

class HunterTest extends InfernoTestBase {
	private PillagerDragonHunterEntity hunter(double x, double z) {
		return spawn(InfernoModEntities.PILLAGER_DRAGON_HUNTER.get(), x, 0, z);
	}

	@Test
	void hunterIsToughPersistentFireproofAndSoundsLikeAPillager() {
		PillagerDragonHunterEntity hunter = hunter(0, 5);
		// The hunter starts at its full health of 34.
		assertEquals(34f, hunter.getHealth());
		assertEquals(18, hunter.getAttributeValue(Attributes.ARMOR));
		assertEquals(14, hunter.getAttributeValue(Attributes.ATTACK_DAMAGE));
		assertEquals(0.35, hunter.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		assertEquals(64, hunter.getAttributeValue(Attributes.FOLLOW_RANGE));
		// The hunter is not removed even at a squared distance of 1000.
		assertFalse(hunter.removeWhenFarAway(1000));
		assertTrue(hunter.isPersistenceRequired());
		assertSame(SoundEvents.PILLAGER_AMBIENT, hunter.getAmbientSound());

		// Hurt returns false for fire and dragon breath, so health stays at 34. Magic damage goes
		// through, leaving 34 - 5 = 29.
		assertFalse(hunter.hurt(hunter.damageSources().inFire(), 5));
		assertFalse(hunter.hurt(hunter.damageSources().dragonBreath(), 5));
		assertEquals(34f, hunter.getHealth());
		assertTrue(hunter.hurt(hunter.damageSources().magic(), 5));
		assertEquals(29f, hunter.getHealth());
		hunter.hurt(hunter.damageSources().generic(), 100);
		assertEquals(List.of(SoundEvents.PILLAGER_HURT, SoundEvents.PILLAGER_DEATH), level.sounds);
	}

	@Test
	void hunterTargetsPlayersAndDragonsOnlyWhileSeatLockIsZeroOrOne() {
		PillagerDragonHunterEntity nearPlayer = hunter(0, 5);
		// beyond the 64-block follow range of the player at 0,0,0
		Dragon dragon = spawn(NIGHTFURY, 200, 0, 0);
		// All three hunters stand within 3 blocks of the dragon, so distance is not what sets them
		// apart.
		PillagerDragonHunterEntity unset = hunter(200, 3);
		PillagerDragonHunterEntity one = hunter(200, -3);
		PillagerDragonHunterEntity two = hunter(203, 0);
		one.getPersistentData().putDouble("seat_lock", 1);
		two.getPersistentData().putDouble("seat_lock", 2);
		tick(1);
		assertSame(player, nearPlayer.getTarget());
		assertSame(dragon, unset.getTarget());
		assertSame(dragon, one.getTarget());
		// A seat_lock of 2 keeps the hunter from taking any target.
		assertNull(two.getTarget());
	}

	@Test
	void hunterStrikesOnlyWithinItsShortReach() {
		// Reach is width² + target width = 0.96, about 0.98 blocks.
		PillagerDragonHunterEntity hunter = hunter(0, 1.2);
		tick(3);
		assertSame(player, hunter.getTarget());
		assertEquals(20f, player.getHealth());
		hunter.setPos(0, 0, 0.9);
		tick(1);
		// At 0.9 blocks one hit lands: 20 - 14 attack damage = 6.
		assertEquals(6f, player.getHealth());
	}

	@Test
	void spawnEggPlacesOneHunterOnTheClickedBlock() {
		// The egg is used on the top face of this stone block.
		BlockPos pos = new BlockPos(3, 0, 3);
		level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		var egg = hold(InfernoModItems.PILLAGER_DRAGON_HUNTER_SPAWN_EGG);
		player.gameMode.useItemOn(player, level, egg, InteractionHand.MAIN_HAND,
				new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		List<PillagerDragonHunterEntity> hunters = level.getEntitiesOfClass(PillagerDragonHunterEntity.class,
				new AABB(-50, -50, -50, 50, 50, 50));
		assertEquals(1, hunters.size());
		// The hunter stands centered on the block, on its top face at y 1.
		assertEquals(new Vec3(3.5, 1, 3.5), hunters.get(0).position());
		// The only egg in hand is used up.
		assertTrue(player.getMainHandItem().isEmpty());
	}
}
