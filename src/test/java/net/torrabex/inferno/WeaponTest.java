/*
 * Hits a fresh boar with each listed weapon and checks the damage dealt.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.minecraft.world.item.Item;
import net.torrabex.inferno.init.InfernoModItems;
import org.junit.jupiter.api.Test;

public class WeaponTest extends InfernoTestBase {
	@Test
	void eachWeaponHitsForThePlayersBaseDamagePlusItsOwn() {
		// 1 (player) + the weapon's modifier + the tier's bonus (iron 2, diamond 3)
		Map<Item, Float> damage = Map.of(
				InfernoModItems.STINGER_DAGGER.get(), 4f,
				InfernoModItems.GRONCKLE_HAMMER.get(), 9f,
				InfernoModItems.FURY_MACE.get(), 9f,
				InfernoModItems.SKRILL_TASER.get(), 5f);
		// Each weapon gets its own new boar, so earlier hits do not add up. A boar starts at 20
		// health; the dagger, for example, should leave 20 - 4 = 16.
		damage.forEach((weapon, dealt) -> {
			Boar boar = spawn(BOAR, 0, 0, 2);
			hold(weapon);
			player.attack(boar);
			assertEquals(20 - dealt, boar.getHealth(), 1e-6, weapon.getDescriptionId());
		});
	}
}
