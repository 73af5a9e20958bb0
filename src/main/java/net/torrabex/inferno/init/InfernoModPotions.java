/*
 * Registers one potion whose only effect is the concentrated dragon root effect.
 */
package net.torrabex.inferno.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class InfernoModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "inferno");
	/**
	 * 3600 ticks is 180 seconds at 20 ticks per second; amplifier 0 is level I; false marks the
	 * effect as not ambient and true keeps its particles visible.
	 */
	public static final DeferredHolder<Potion, Potion> POTENT_DRAGON_ROOT = REGISTRY.register("potent_dragon_root", () -> new Potion(new MobEffectInstance(InfernoModMobEffects.CONCENTRATED_DRAGON_ROOT, 3600, 0, false, true)));
}
