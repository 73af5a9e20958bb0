/*
 * Tests the gas charges of the Inferno sword. A right-click lights the blade, spends one of three
 * charges and adds an attack bonus that lets hits set mobs alight. A second right-click puts the
 * blade out without giving gas back. The tooltip shows the gas left and the damage value counts
 * the gas spent. An empty sword refuses to light until a Monstrous Nightmare refills it.
 */
package net.torrabex.inferno;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

public class InfernoSwordTest extends InfernoTestBase {
	private void rightClick(ItemStack stack) {
		player.gameMode.useItem(player, level, stack, MAIN_HAND);
	}

	/**
	 * Matches part of the plain text of any tooltip line, so colors and other text on the line do
	 * not matter.
	 */
	private boolean tooltipReads(ItemStack stack, String text) {
		return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream()
				.anyMatch(line -> line.getString().contains(text));
	}

	/**
	 * Returns the amount of the attack damage modifier with id inferno:infernodmg. It throws if
	 * that modifier is missing, so the unlit sword must still carry it, at 0.
	 */
	private double bonus(ItemStack stack) {
		return stack.getAttributeModifiers().modifiers().stream()
				.filter(e -> e.attribute() == Attributes.ATTACK_DAMAGE && e.modifier().id().toString().equals("inferno:infernodmg"))
				.findFirst().orElseThrow().modifier().amount();
	}

	/**
	 * Spawns a fresh boar two blocks south for each hit, so fire from an earlier hit does not
	 * carry over.
	 */
	private boolean hitSetsAlight() {
		Boar boar = spawn(BOAR, 0, 0, 2);
		player.attack(boar);
		return boar.isOnFire();
	}

	@Test
	void rightClickLightsTheBladeForOneChargeAndALitHitSetsMobsAlight() {
		ItemStack inferno = hold(InfernoModItems.INFERNO.get());
		assertTrue(tooltipReads(inferno, "Gas: 3 / 3"));
		rightClick(inferno);
		assertTrue(tooltipReads(inferno, "Gas: 2 / 3"));
		// The lit blade adds 4 attack damage.
		assertEquals(4, bonus(inferno));
		assertTrue(level.sounds.contains(SoundEvents.FLINTANDSTEEL_USE));
		assertTrue(hitSetsAlight());

		rightClick(inferno);
		assertEquals(0, bonus(inferno));
		assertTrue(tooltipReads(inferno, "Gas: 2 / 3"), "putting it out gives no gas back");
		assertFalse(hitSetsAlight());
	}

	@Test
	void emptyInfernoRefusesToLightUntilAMonstrousNightmareRefillsIt() {
		ItemStack inferno = hold(InfernoModItems.INFERNO.get());
		// A damage value of 3 out of 3 means no gas is left.
		inferno.setDamageValue(3);
		rightClick(inferno);
		assertTrue(player.actionBar.get(0).contains("Inferno is out of gas"));
		assertEquals(3, inferno.getDamageValue());
		assertEquals(0, bonus(inferno));

		// Right-clicking a Monstrous Nightmare with the sword in hand refills it. The refill
		// message is on the second action bar line, after the out-of-gas message.
		player.interactOn(spawn(MONSTROUSNIGHTMARE, 0, 0, 2), MAIN_HAND);
		assertTrue(tooltipReads(inferno, "Gas: 3 / 3"));
		assertTrue(player.actionBar.get(1).contains("Inferno gas refilled"));
		assertTrue(level.sounds.contains(SoundEvents.EXPERIENCE_ORB_PICKUP));
	}
}
