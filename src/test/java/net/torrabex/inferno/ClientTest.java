/*
 * Client-side checks against the running Minecraft instance: mod entities get the right renderers,
 * every model layer bakes and its model moves the named parts, the gas particle uses its sprite,
 * and the tab title and the Inferno tooltip read as English text.
 */
package net.torrabex.inferno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.torrabex.inferno.client.model.*;
import net.torrabex.inferno.client.renderer.PillagerDragonHunterRenderer;
import net.torrabex.inferno.entity.PillagerDragonHunterEntity;
import net.torrabex.inferno.init.InfernoModEntities;
import net.torrabex.inferno.init.InfernoModItems;
import net.torrabex.inferno.init.InfernoModParticleTypes;
import net.torrabex.inferno.init.InfernoModTabs;
import org.junit.jupiter.api.Test;

class ClientTest extends InfernoTestBase {
	@Test
	void entityRenderersAreRegistered() {
		EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
		PillagerDragonHunterEntity hunter = InfernoModEntities.PILLAGER_DRAGON_HUNTER.get().create(level);
		// The hunter must use Modeldragon_hunter and the dragon_hunter texture, while both
		// projectiles draw as thrown items.
		PillagerDragonHunterRenderer renderer = assertInstanceOf(PillagerDragonHunterRenderer.class, dispatcher.getRenderer(hunter));
		assertInstanceOf(Modeldragon_hunter.class, renderer.getModel());
		assertEquals(ResourceLocation.parse("inferno:textures/entities/dragon_hunter.png"), renderer.getTextureLocation(hunter));
		// create(level) builds entities that are never spawned, only to look up their renderers.
		assertInstanceOf(ThrownItemRenderer.class, dispatcher.getRenderer(InfernoModEntities.NADDER_SPINE_PROJECTILE.get().create(level)));
		assertInstanceOf(ThrownItemRenderer.class, dispatcher.getRenderer(InfernoModEntities.FIRE_BOMB_PROJECTILE.get().create(level)));
	}

	/**
	 * Bakes the layer, records each named part's xRot, builds the model on that same root and runs
	 * setupAnim; every named part must end with a different xRot. With no names, it only proves
	 * that the layer bakes and that setupAnim does not throw.
	 */
	private void assertAnimates(ModelLayerLocation layer, Function<ModelPart, EntityModel<Entity>> model, String... movedParts) {
		ModelPart root = Minecraft.getInstance().getEntityModels().bakeLayer(layer);
		float[] before = new float[movedParts.length];
		for (int i = 0; i < movedParts.length; i++)
			before[i] = root.getChild(movedParts[i]).xRot;
		// The arguments are the entity, limb swing 0, limb swing amount 1, age 0, head yaw 45 and
		// head pitch 30; the model shares its parts with root, so any change shows through root.
		model.apply(root).setupAnim(player, 0, 1, 0, 45, 30);
		for (int i = 0; i < movedParts.length; i++)
			assertNotEquals(before[i], root.getChild(movedParts[i]).xRot, layer + " " + movedParts[i]);
	}

	@Test
	void everyLayerBakesIntoItsModelWhichAnimatesItsParts() {
		assertAnimates(Modeldragon_hunter.LAYER_LOCATION, Modeldragon_hunter::new, "head", "left_leg", "right_leg");
		assertAnimates(Modelscale_head.LAYER_LOCATION, Modelscale_head::new, "helmet");
		assertAnimates(Modelscale_head_open.LAYER_LOCATION, Modelscale_head_open::new, "helmet");
		// ModelNightFury and Modelnadder_needle name no parts, so only baking and animating
		// without error are checked.
		assertAnimates(ModelNightFury.LAYER_LOCATION, ModelNightFury::new);
		assertAnimates(ModelDboots.LAYER_LOCATION, ModelDboots::new, "left", "right");
		assertAnimates(Modelnadder_needle.LAYER_LOCATION, Modelnadder_needle::new);
		assertAnimates(ModelDchest.LAYER_LOCATION, ModelDchest::new, "left", "right");
		assertAnimates(ModelDchestwing.LAYER_LOCATION, ModelDchestwing::new, "left", "right");
		assertAnimates(ModelDhelmet.LAYER_LOCATION, ModelDhelmet::new, "helmet");
		assertAnimates(Modelscale_leg.LAYER_LOCATION, Modelscale_leg::new, "left_leg", "right_leg");
		assertAnimates(ModelDlegs.LAYER_LOCATION, ModelDlegs::new, "left", "right");
		// The nine models whose geometry is not in the project register blank layers, which still bake.
		for (ModelLayerLocation blank : List.of(ModelChestplateWings.LAYER_LOCATION, Modelscale_chest.LAYER_LOCATION, ModelHelmet.LAYER_LOCATION, ModelLeggings.LAYER_LOCATION,
				Modelscale_boot.LAYER_LOCATION, ModelChestplate.LAYER_LOCATION, Modelscale_chest_wing.LAYER_LOCATION, ModelHelmetOpen.LAYER_LOCATION, ModelBoots.LAYER_LOCATION))
			assertNotNull(Minecraft.getInstance().getEntityModels().bakeLayer(blank), blank.toString());
	}

	@Test
	void gasParticleShowsTheSpriteItsJsonNames() {
		SimpleParticleType gas = InfernoModParticleTypes.GASPARTICLE.get();
		// The provider builds the particle at the origin with no motion; only the sprite it picked
		// is checked.
		TextureSheetParticle particle = (TextureSheetParticle) Minecraft.getInstance().particleEngine.getProvider(gas).createParticle(gas, new ClientLevel(), 0, 0, 0, 0, 0, 0);
		assertEquals(ResourceLocation.parse("inferno:gasparticle"), particle.getSprite().getName());
	}

	@Test
	void tabTitleAndInfernoTooltipReadTheEnglishText() {
		// Both strings come from the English language entries, so changing the wording there
		// breaks these checks.
		assertEquals("How To Train Your Dragon", InfernoModTabs.HTTYD.get().getDisplayName().getString());
		// At least one tooltip line must equal the sentence exactly.
		assertTrue(new ItemStack(InfernoModItems.INFERNO.get()).getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream().map(Component::getString)
				.anyMatch("A sword that bursts into flame, fuelled by dragon gas."::equals));
	}
}
