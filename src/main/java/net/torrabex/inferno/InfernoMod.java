/*
 * Entry point the mod loader constructs once for the "inferno" mod id. It hands each deferred
 * register, blocks through data attachment types, to the mod event bus, so their entries are
 * created when registration fires, then adds a common config spec saved as inferno_config.toml.
 */
package net.torrabex.inferno;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.torrabex.inferno.configuration.InfernoConfigConfiguration;
import net.torrabex.inferno.init.InfernoModBlocks;
import net.torrabex.inferno.init.InfernoModEntities;
import net.torrabex.inferno.init.InfernoModItems;
import net.torrabex.inferno.init.InfernoModMobEffects;
import net.torrabex.inferno.init.InfernoModParticleTypes;
import net.torrabex.inferno.init.InfernoModPotions;
import net.torrabex.inferno.init.InfernoModTabs;
import net.torrabex.inferno.network.InfernoModVariables;

@Mod("inferno")
public class InfernoMod {
	public InfernoMod(IEventBus modEventBus, ModContainer modContainer) {
		// Every register must be attached here, before registry events fire; one left out would
		// leave its holders unfilled when anything calls get() on them.
		InfernoModBlocks.REGISTRY.register(modEventBus);
		InfernoModItems.REGISTRY.register(modEventBus);
		InfernoModEntities.REGISTRY.register(modEventBus);
		InfernoModMobEffects.REGISTRY.register(modEventBus);
		InfernoModPotions.REGISTRY.register(modEventBus);
		InfernoModParticleTypes.REGISTRY.register(modEventBus);
		InfernoModTabs.REGISTRY.register(modEventBus);
		InfernoModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, InfernoConfigConfiguration.SPEC, "inferno_config.toml");
	}
}
