/*
 * Pairs the layer id inferno:modelscale_chest, part main, with a definition whose mesh is empty on
 * a 64 by 64 texture; baking it gives a root without children.
 */
package net.torrabex.inferno.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

// This model's geometry is not in the project: its layer is a blank placeholder.
public class Modelscale_chest {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "modelscale_chest"), "main");

	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.create(new MeshDefinition(), 64, 64);
	}
}
