/*
 * Builds a helmet model for an entity. createBodyLayer defines the mesh on a 64x64 texture, and
 * the constructor keeps the baked "helmet" part, which carries the side planes, the goggle and the
 * mask as children. setupAnim writes the head yaw and pitch onto that part, and renderToBuffer
 * draws it with all its children. The rotations stay stored on the part, so setupAnim has to run
 * before each render to keep the helmet following the head.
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

public class Modelscale_head<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "modelscale_head"), "main");
	/**
	 * Root of the helmet tree; each child is posed relative to it, so rendering and rotating this
	 * one part moves the whole helmet.
	 */
	public final ModelPart helmet;

	/**
	 * The root must come from the mesh built by createBodyLayer, because the child is looked up by
	 * the name "helmet".
	 */
	public Modelscale_head(ModelPart root) {
		this.helmet = root.getChild("helmet");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// An 8x8x8 box grown by 0.55 on every face, so it spans 9.1 units and sits just outside a
		// standard head box.
		PartDefinition helmet = partdefinition.addOrReplaceChild("helmet",
				CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
						new CubeDeformation(0.55F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));
		// A box with zero width is a flat plane; the part offset of -18 on x cancels the box x of
		// 18, so the plane starts at x 0 before the -1.0472 rad tilt.
		helmet.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(0, 0).addBox(18.0F, -18.8F, -29.0F, 0.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-18.0F, 24.0F, 0.0F, -1.0472F, 0.0F, 0.0F));
		helmet.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(0, 0).addBox(15.7F, 7.0F, -30.5F, 0.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-18.0F, 24.0F, -1.2F, -1.9635F, -0.1745F, 0.0F));
		helmet.addOrReplaceChild("cube_r3",
				CubeListBuilder.create().texOffs(0, 0).addBox(19.7F, 1.2F, -32.9F, 0.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-18.0F, 24.0F, -1.2F, -1.9635F, 0.1745F, 0.0F));
		// Empty group that only supplies a pivot and a -0.6545 rad tilt for its child box.
		PartDefinition goggle = helmet.addOrReplaceChild("goggle", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, -3.5F, 1.0F, -0.6545F, 0.0F, 0.0F));
		// The child's 0.6545 rad turn cancels the group's -0.6545, so the goggle box ends up with
		// no net tilt about x.
		goggle.addOrReplaceChild("HatLayer_r1",
				CubeListBuilder.create().texOffs(24, 0).addBox(-4.0F, -1.5F, -5.0F, 8.0F, 3.0F, 5.0F,
						new CubeDeformation(0.57F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.6545F, 0.0F, 0.0F));
		// The mask group adds no rotation, and its child sets z back by -0.7, so the mask boxes
		// turn about a point level with the group's origin.
		PartDefinition mask = helmet.addOrReplaceChild("mask", CubeListBuilder.create(),
				PartPose.offset(0.0F, -2.1F, 0.7F));
		mask
				.addOrReplaceChild("HatLayer_r2",
						CubeListBuilder.create().texOffs(20, 16)
								.addBox(-1.0F, -1.1951F, -4.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
								.texOffs(24, 25).addBox(-4.0F, -0.1951F, -4.1867F, 8.0F, 2.0F, 5.0F,
										new CubeDeformation(0.58F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, -0.7F, 0.0873F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		helmet.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Dividing by 180/π turns degrees into radians; a yaw of 90 gives about 1.5708.
		this.helmet.yRot = netHeadYaw / (180f / (float) Math.PI);
		this.helmet.xRot = headPitch / (180f / (float) Math.PI);
	}

}
