/*
 * Single-part entity model: createBodyLayer defines one needle box on a 32 by 32 texture, the
 * constructor fetches it by name from the baked root, and renderToBuffer draws it as posed.
 * setupAnim changes nothing, so the needle always keeps its baked pose.
 */
package net.torrabex.inferno.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder needle: one thin box along z. The projectile itself is drawn by ThrownItemRenderer.
 */
public class Modelnadder_needle<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "modelnadder_needle"), "main");
	public final ModelPart needle;

	/**
	 * getChild fails if the baked root lacks a child named needle, so this name must match
	 * createBodyLayer.
	 */
	public Modelnadder_needle(ModelPart root) {
		this.needle = root.getChild("needle");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box runs from −4 to +4 along z and −0.5 to +0.5 across, so its centre sits on the
		// part's pivot.
		partdefinition.addOrReplaceChild("needle",
				CubeListBuilder.create().texOffs(0, 0).addBox(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		needle.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

}
