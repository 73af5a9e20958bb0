/*
 * Registers, on the client, the layer definitions for the mod's armour and entity models. When the
 * layer event fires, each model's static layer location is paired with its createBodyLayer method,
 * which the game calls later to build the part tree; renderers then bake their model from that
 * location. Every model class listed must expose both members with matching signatures.
 */
package net.torrabex.inferno.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.torrabex.inferno.client.model.ModelBoots;
import net.torrabex.inferno.client.model.ModelChestplate;
import net.torrabex.inferno.client.model.ModelChestplateWings;
import net.torrabex.inferno.client.model.ModelDboots;
import net.torrabex.inferno.client.model.ModelDchest;
import net.torrabex.inferno.client.model.ModelDchestwing;
import net.torrabex.inferno.client.model.ModelDhelmet;
import net.torrabex.inferno.client.model.ModelDlegs;
import net.torrabex.inferno.client.model.ModelHelmet;
import net.torrabex.inferno.client.model.ModelHelmetOpen;
import net.torrabex.inferno.client.model.ModelLeggings;
import net.torrabex.inferno.client.model.ModelNightFury;
import net.torrabex.inferno.client.model.Modeldragon_hunter;
import net.torrabex.inferno.client.model.Modelnadder_needle;
import net.torrabex.inferno.client.model.Modelscale_boot;
import net.torrabex.inferno.client.model.Modelscale_chest;
import net.torrabex.inferno.client.model.Modelscale_chest_wing;
import net.torrabex.inferno.client.model.Modelscale_head;
import net.torrabex.inferno.client.model.Modelscale_head_open;
import net.torrabex.inferno.client.model.Modelscale_leg;

/**
 * Limiting the subscriber to the client keeps these model classes from being loaded on a dedicated
 * server, where the client rendering classes they use do not exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class InfernoModModels {
	/**
	 * Runs before entity renderers are created; a model whose location is not registered here has
	 * no definition to bake, and its renderer fails when it asks for one.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Method references are passed rather than results, so each definition is built only when
		// the game reads it; adding a new model means adding one line that pairs its location with
		// its factory.
		event.registerLayerDefinition(Modeldragon_hunter.LAYER_LOCATION, Modeldragon_hunter::createBodyLayer);
		event.registerLayerDefinition(Modelscale_head.LAYER_LOCATION, Modelscale_head::createBodyLayer);
		event.registerLayerDefinition(Modelscale_head_open.LAYER_LOCATION, Modelscale_head_open::createBodyLayer);
		event.registerLayerDefinition(ModelChestplateWings.LAYER_LOCATION, ModelChestplateWings::createBodyLayer);
		event.registerLayerDefinition(Modelscale_chest.LAYER_LOCATION, Modelscale_chest::createBodyLayer);
		event.registerLayerDefinition(ModelHelmet.LAYER_LOCATION, ModelHelmet::createBodyLayer);
		event.registerLayerDefinition(ModelNightFury.LAYER_LOCATION, ModelNightFury::createBodyLayer);
		event.registerLayerDefinition(ModelDboots.LAYER_LOCATION, ModelDboots::createBodyLayer);
		event.registerLayerDefinition(ModelLeggings.LAYER_LOCATION, ModelLeggings::createBodyLayer);
		event.registerLayerDefinition(Modelscale_boot.LAYER_LOCATION, Modelscale_boot::createBodyLayer);
		event.registerLayerDefinition(Modelnadder_needle.LAYER_LOCATION, Modelnadder_needle::createBodyLayer);
		event.registerLayerDefinition(ModelDchest.LAYER_LOCATION, ModelDchest::createBodyLayer);
		event.registerLayerDefinition(ModelDchestwing.LAYER_LOCATION, ModelDchestwing::createBodyLayer);
		event.registerLayerDefinition(ModelChestplate.LAYER_LOCATION, ModelChestplate::createBodyLayer);
		event.registerLayerDefinition(ModelDhelmet.LAYER_LOCATION, ModelDhelmet::createBodyLayer);
		event.registerLayerDefinition(Modelscale_chest_wing.LAYER_LOCATION, Modelscale_chest_wing::createBodyLayer);
		event.registerLayerDefinition(ModelHelmetOpen.LAYER_LOCATION, ModelHelmetOpen::createBodyLayer);
		event.registerLayerDefinition(Modelscale_leg.LAYER_LOCATION, Modelscale_leg::createBodyLayer);
		event.registerLayerDefinition(ModelBoots.LAYER_LOCATION, ModelBoots::createBodyLayer);
		event.registerLayerDefinition(ModelDlegs.LAYER_LOCATION, ModelDlegs::createBodyLayer);
	}
}
