/*
 * Tests of the blue oleander, which is planted at the origin before each test. A player standing
 * in it gets poison that then counts down without being renewed. Listed dragons nearby are pushed
 * off their paths, and those close enough are also poisoned.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.torrabex.inferno.init.InfernoModBlocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class BlueOleanderTest extends InfernoTestBase {
	@BeforeEach
	void plantOleander() {
		level.setBlockAndUpdate(new BlockPos(0, 0, 0), InfernoModBlocks.BLUE_OLEANDER.get().defaultBlockState());
	}

	@Test
	void blueOleanderPoisonsPlayersStandingInItWithoutRenewingIt() {
		tick(1);
		// A duration of 200 after one tick and 190 ten ticks later shows the poison is not
		// reapplied every tick.
		assertEquals(200, player.getEffect(MobEffects.POISON).getDuration());
		assertEquals(0, player.getEffect(MobEffects.POISON).getAmplifier());
		tick(10);
		assertEquals(190, player.getEffect(MobEffects.POISON).getDuration());
	}

	private <T extends Mob> T walkingMob(T mob) {
		mob.getNavigation().moveTo(0, 0, 0, 1);
		return mob;
	}

	@Test
	void blueOleanderPushesListedDragonsAwayAndPoisonsThoseWithinFive() {
		// Measured from the block centre (0.5, 0.5), near is 4 blocks away and within8 is 7.
		Dragon near = walkingMob(spawn(NIGHTFURY, 4.5, 0, 0.5));
		Dragon within8 = walkingMob(spawn(NIGHTFURY, 0.5, 0, 7.5));
		// Inside the scanned cube, but 6² + 6² > 8².
		Dragon corner = walkingMob(spawn(NIGHTFURY, 6.5, 0, 6.5));
		// At 3 blocks the boar is close, so it is spared because of its type, not its distance.
		Boar boar = walkingMob(spawn(BOAR, -2.5, 0, 0.5));
		tick(10);

		assertTrue(near.getDeltaMovement().x > 0.25 && near.getNavigation().isDone());
		assertEquals(29, near.getEffect(MobEffects.POISON).getAmplifier());
		assertTrue(within8.getDeltaMovement().z > 0.25 && within8.getNavigation().isDone());
		assertFalse(within8.hasEffect(MobEffects.POISON));
		for (Mob untouched : new Mob[] { corner, boar }) {
			assertEquals(Vec3.ZERO, untouched.getDeltaMovement());
			assertFalse(untouched.getNavigation().isDone());
			assertFalse(untouched.hasEffect(MobEffects.POISON));
		}
	}
}
