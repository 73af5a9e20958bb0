/*
 * Checks that loading the mod fills its registries and config. It looks for one sample id per
 * registry under the inferno namespace, then checks block items, the potion's effect and the
 * common config's defaults.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.torrabex.inferno.configuration.InfernoConfigConfiguration;
import net.torrabex.inferno.init.InfernoModBlocks;
import net.torrabex.inferno.init.InfernoModItems;
import net.torrabex.inferno.init.InfernoModMobEffects;
import net.torrabex.inferno.init.InfernoModPotions;
import org.junit.jupiter.api.Test;

class LoadingTest extends InfernoTestBase {
	@Test
	void loadingFillsEveryRegisterUnderInferno() {
		// This list pairs by index with the ids below. Each registry must hold inferno plus the id
		// at the same position; for example, index 3 pairs MOB_EFFECT with
		// concentrated_dragon_root.
		List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.MOB_EFFECT,
				BuiltInRegistries.POTION, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES);
		List<String> ids = List.of("dragon_root", "inferno", "pillager_dragon_hunter", "concentrated_dragon_root", "potent_dragon_root", "gasparticle", "httyd",
				"player_variables");
		for (int i = 0; i < ids.size(); i++)
			assertTrue(registries.get(i).containsKey(ResourceLocation.fromNamespaceAndPath("inferno", ids.get(i))), ids.get(i));
		// Every block but dragon_roots has its block item under the same id.
		assertSame(InfernoModItems.NF_BLOCK.get(), InfernoModBlocks.NF_BLOCK.get().asItem());
		// dragon_roots has no block item, so asItem gives air.
		assertSame(Items.AIR, InfernoModBlocks.DRAGON_ROOTS.get().asItem());
		MobEffectInstance potion = InfernoModPotions.POTENT_DRAGON_ROOT.get().getEffects().get(0);
		assertSame(InfernoModMobEffects.CONCENTRATED_DRAGON_ROOT.get(), potion.getEffect().value());
		// The potion lasts 3600 ticks, which is three minutes.
		assertEquals(3600, potion.getDuration());
	}

	@Test
	void configIsRegisteredAsCommonWithDefaultSpawnRates() {
		// Loads the mod again and takes the first registered config.
		ModConfig config = ModLoader.load(Dist.CLIENT).getConfigs().get(0);
		assertEquals(ModConfig.Type.COMMON, config.getType());
		assertSame(InfernoConfigConfiguration.SPEC, config.getSpec());
		// The spec already counts as loaded right after the mod loads.
		assertTrue(InfernoConfigConfiguration.SPEC.isLoaded());
		assertEquals(0.01, InfernoConfigConfiguration.NESTSPAWNRATE.get());
		assertEquals(0.01, InfernoConfigConfiguration.SHIPSPAWNRATE.get());
	}
}
