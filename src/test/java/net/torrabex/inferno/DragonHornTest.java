/*
 * Tests of the dragon horn. It ignores untamed dragons and tamed mobs whose type is not listed,
 * captures a tamed listed dragon together with its data, and releases it on the clicked block face
 * with its name, persistent data and owner intact. The horn's state is read from its custom data,
 * its glint and its tooltip lines.
 */
package net.torrabex.inferno;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class DragonHornTest extends InfernoTestBase {
	// tamable, but not listed
	private static EntityType<Dragon> PET;

	@BeforeAll
	static void registerPet() {
		// The null check stops test:pet from being registered a second time if this runs again in
		// the same class loader.
		if (PET == null)
			PET = Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse("test:pet"),
					EntityType.Builder.<Dragon>of(Dragon::new, MobCategory.CREATURE).sized(1f, 1f).build("pet"));
	}

	/**
	 * Turns the tooltip lines into plain strings so the tests can match exact text.
	 */
	private List<String> tooltip(ItemStack horn) {
		return horn.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream()
				.map(Component::getString).toList();
	}

	@Test
	void hornRefusesUntamedAndUnlistedMobs() {
		ItemStack horn = hold(InfernoModItems.DRAGON_HORN.get());
		Dragon wild = spawn(NIGHTFURY, 0, 0, 2);
		Dragon pet = spawn(PET, 2, 0, 2);
		pet.tame(player);
		player.interactOn(wild, MAIN_HAND);
		player.interactOn(pet, MAIN_HAND);
		// Both mobs must still be in the world, and the horn must hold no data and show no glint.
		assertFalse(wild.isRemoved() || pet.isRemoved());
		assertFalse(horn.has(DataComponents.CUSTOM_DATA) || horn.hasFoil());
	}

	@Test
	void hornCapturesATamedDragonAndReleasesItWithItsDataOnABlock() {
		ItemStack horn = hold(InfernoModItems.DRAGON_HORN.get());
		Dragon toothless = spawn(NIGHTFURY, 0, 0, 2);
		toothless.tame(player);
		toothless.setCustomName(Component.literal("Toothless"));
		// An arbitrary persistent value, read back after release to show that the saved entity
		// data travels in the horn.
		toothless.getPersistentData().putInt("Bond", 7);
		player.interactOn(toothless, MAIN_HAND);
		assertTrue(toothless.isRemoved());
		assertTrue(tooltip(horn).contains("§aStored Dragon : §fToothless"));
		assertTrue(horn.hasFoil());

		BlockPos ground = new BlockPos(5, 0, 5);
		level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
		// Using the horn on the top face of stone at (5, 0, 5) places the dragon at the centre of
		// the space above, (5.5, 1, 5.5).
		player.gameMode.useItemOn(player, level, horn, MAIN_HAND,
				new BlockHitResult(Vec3.atCenterOf(ground), Direction.UP, ground, false));
		// The released dragon is the only Dragon in the box, so get(0) finds it.
		Dragon back = level.getEntitiesOfClass(Dragon.class, new AABB(-20, -20, -20, 20, 20, 20)).get(0);
		assertSame(NIGHTFURY, back.getType());
		assertEquals(new Vec3(5.5, 1, 5.5), back.position());
		assertEquals("Toothless", back.getCustomName().getString());
		assertEquals(7, back.getPersistentData().getInt("Bond"));
		assertTrue(back.isTame() && player.getUUID().equals(back.getOwnerUUID()));
		assertFalse(horn.hasFoil());
		assertTrue(tooltip(horn).contains("§7Empty"));

		// released on a side face, the dragon stands beside the block, not inside it
		player.interactOn(back, MAIN_HAND);
		// The EAST face moves the spot one block in +x and keeps the block's y, giving (6.5, 0,
		// 5.5).
		player.gameMode.useItemOn(player, level, horn, MAIN_HAND,
				new BlockHitResult(Vec3.atCenterOf(ground), Direction.EAST, ground, false));
		assertEquals(new Vec3(6.5, 0, 5.5), level.getEntitiesOfClass(Dragon.class, new AABB(-20, -20, -20, 20, 20, 20)).get(0).position());
	}
}
