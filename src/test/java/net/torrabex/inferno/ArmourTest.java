/*
 * Server-side tests of the dragon scale armour, using the player, level and tick helpers of the
 * test base. They cover fire resistance from the full set, the chestplate's swap to its winged
 * form while gliding and back on landing, armour returning after death through the
 * PLAYER_VARIABLES attachment, and the helmet's client model. wear fills SLOTS[i] with SET[i], so
 * both arrays must keep the same slot order.
 */
package net.torrabex.inferno;

import static net.torrabex.inferno.init.InfernoModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.registries.DeferredItem;
import net.torrabex.inferno.client.model.ModelDhelmet;
import net.torrabex.inferno.network.InfernoModVariables;
import org.junit.jupiter.api.Test;

class ArmourTest extends InfernoTestBase {
	private static final EquipmentSlot[] SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
	private static final List<DeferredItem<Item>> SET = List.of(DRAGON_SCALE_ARMOUR_HELMET, DRAGON_SCALE_CHESTPLATE, DRAGON_SCALE_ARMOUR_LEGGINGS, DRAGON_SCALE_ARMOUR_BOOTS);

	/**
	 * Equips the first pieces entries of the set; 3 leaves FEET empty, and any count above 4 would
	 * run past the arrays.
	 */
	private static void wear(Player wearer, int pieces) {
		for (int i = 0; i < pieces; i++)
			wearer.setItemSlot(SLOTS[i], new ItemStack(SET.get(i).get()));
	}

	@Test
	void fullDragonScaleSetGivesFireResistanceOnlyWithEveryPiece() {
		wear(player, 4);
		// A second player wearing only three pieces shows that missing boots withhold the effect.
		ServerPlayer bootless = new ServerPlayer(server, level, "Snotlout");
		wear(bootless, 3);
		tick(1);
		assertEquals(60, player.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
		assertFalse(bootless.hasEffect(MobEffects.FIRE_RESISTANCE));
	}

	@Test
	void chestplateSproutsWingsWhileGlidingAndFoldsThemOnLanding() {
		ItemStack plain = new ItemStack(DRAGON_SCALE_CHESTPLATE.get());
		// A damage value and a custom name that the swap must carry over to the winged item.
		plain.setDamageValue(7);
		plain.set(DataComponents.CUSTOM_NAME, Component.literal("Stormfly"));
		player.setItemSlot(EquipmentSlot.CHEST, plain);
		player.setPos(0, 10, 0);
		// tryToStartFallFlying succeeds only while airborne and when the worn chestplate allows
		// elytra flight, so this also checks that the plain chestplate can glide.
		assertTrue(player.tryToStartFallFlying());
		tick(1);
		ItemStack winged = player.getItemBySlot(EquipmentSlot.CHEST);
		assertSame(DRAGON_SCALE_ARMOUR_WING_CHESTPLATE.get(), winged.getItem());
		assertEquals(7, winged.getDamageValue());
		assertEquals("Stormfly", winged.getHoverName().getString());

		// The top of stone at y 9 is at y 10, right under the player's feet, so the player lands
		// and gliding ends.
		level.setBlockAndUpdate(new BlockPos(0, 9, 0), Blocks.STONE.defaultBlockState());
		tick(2);
		assertSame(DRAGON_SCALE_CHESTPLATE.get(), player.getItemBySlot(EquipmentSlot.CHEST).getItem());
	}

	/**
	 * Hurts the player 5 at a time until dead, then respawns through the player list; the returned
	 * player is a new object that carries the attachment copied on death.
	 */
	private ServerPlayer dieInArmourAndRespawn(boolean keepInventory) {
		level.getGameRules().getRule(GameRules.RULE_KEEPINVENTORY).set(keepInventory, server);
		wear(player, 4);
		while (player.isAlive())
			player.hurt(level.damageSources().generic(), 5);
		return server.getPlayerList().respawn(player, false);
	}

	@Test
	void keepInventoryBringsTheArmourBackAfterDeath() {
		ServerPlayer respawned = dieInArmourAndRespawn(true);
		for (int i = 0; i < 4; i++)
			assertSame(SET.get(i).get(), respawned.getItemBySlot(SLOTS[i]).getItem());
		// keepInventory alone refills the slots, so check the death snapshot crossed over and was used.
		InfernoModVariables.PlayerVariables variables = respawned.getData(InfernoModVariables.PLAYER_VARIABLES);
		assertSame(DRAGON_SCALE_CHESTPLATE.get(), variables.respawn3.getItem());
		// deatharm reads 0 once the respawn handling is done.
		assertEquals(0, variables.deatharm);
	}

	@Test
	void withoutKeepInventoryNoArmourIsPutBack() {
		ServerPlayer respawned = dieInArmourAndRespawn(false);
		for (EquipmentSlot slot : SLOTS)
			assertTrue(respawned.getItemBySlot(slot).isEmpty(), slot.toString());
	}

	@Test
	void helmetIsDrawnWithTheDhelmetModelOnTheHead() {
		Map<String, ModelPart> parts = new HashMap<>();
		for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"))
			parts.put(name, new ModelPart(List.of(), Map.of()));
		// HumanoidModel's constructor looks up each named child, so the root gets an empty part
		// for every one of them.
		HumanoidModel<LivingEntity> original = new HumanoidModel<>(new ModelPart(List.of(), parts));
		HumanoidModel<?> armour = (HumanoidModel<?>) ClientHooks.getArmorModel(player, new ItemStack(DRAGON_SCALE_ARMOUR_HELMET.get()), EquipmentSlot.HEAD, original);

		ModelPart helmet = Minecraft.getInstance().getEntityModels().bakeLayer(ModelDhelmet.LAYER_LOCATION).getChild("helmet");
		assertTrue(armour.head.hasChild("cube_r5"));
		// The cube counts of each part, in traversal order, must match, so the head holds the
		// whole Dhelmet helmet tree.
		assertEquals(helmet.getAllParts().map(part -> part.cubes().size()).toList(), armour.head.getAllParts().map(part -> part.cubes().size()).toList());
		// Every other part stays empty, so nothing is drawn away from the head.
		for (ModelPart other : List.of(armour.hat, armour.body, armour.rightArm, armour.leftArm, armour.rightLeg, armour.leftLeg))
			assertTrue(other.getAllParts().allMatch(ModelPart::isEmpty));
	}
}
