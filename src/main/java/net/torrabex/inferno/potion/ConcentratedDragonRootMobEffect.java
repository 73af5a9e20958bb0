/*
 * Declares a harmful mob effect with a fixed colour value and no per-tick behaviour of its own.
 */
package net.torrabex.inferno.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ConcentratedDragonRootMobEffect extends MobEffect {
	public ConcentratedDragonRootMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750055);
	}
}
