/*
 * Declares the mod's mob effects: a deferred register under the inferno namespace holds two effect
 * suppliers, each built only when the registry fires, and exposes holders that resolve once
 * registration has run.
 */
package net.torrabex.inferno.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torrabex.inferno.potion.ConcentratedDragonRootMobEffect;
import net.torrabex.inferno.potion.GasMobEffect;

public class InfernoModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "inferno");
	public static final DeferredHolder<MobEffect, MobEffect> GAS = REGISTRY.register("gas", () -> new GasMobEffect());
	/**
	 * The potion register wraps this holder directly in an effect instance, so renaming this id
	 * changes that potion's effect too.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> CONCENTRATED_DRAGON_ROOT = REGISTRY.register("concentrated_dragon_root", () -> new ConcentratedDragonRootMobEffect());
}
