/*
 * Builds a helmet model whose goggle and mask are posed at fixed angles. createBodyLayer defines
 * the mesh on a 64x64 texture, and the constructor keeps the baked "helmet" part, to which the
 * side planes, goggle and mask are attached. setupAnim copies the head yaw and pitch onto that
 * part, and renderToBuffer draws it along with every child. These angles persist on the part
 * between frames, so setupAnim has to run before each render.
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

public class Modelscale_head_open<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "modelscale_head_open"), "main");
	/**
	 * The one part the renderer and animation touch; moving it carries every child piece along
	 * with it.
	 */
	public final ModelPart helmet;

	/**
	 * Child lookup is by name, so the root must be baked from this class's own createBodyLayer
	 * mesh.
	 */
	public Modelscale_head_open(ModelPart root) {
		this.helmet = root.getChild("helmet");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head box is grown by 0.55 on every face to 9.1 units, so it covers a standard head
		// box.
		PartDefinition helmet = partdefinition.addOrReplaceChild("helmet",
				CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
						new CubeDeformation(0.55F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));
		// Flat side plane: zero width on x, and an offset of -18 that cancels the box x of 18
		// before the rotation is applied.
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
		// The group carries no cubes; it only sets the pivot and a -0.6545 rad x tilt for the
		// goggle box.
		PartDefinition goggle = helmet.addOrReplaceChild("goggle", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, -3.5F, 1.0F, -0.6545F, 0.0F, 0.0F));
		// The child adds -0.0698 rad to the group's -0.6545, so the goggle box is tilted about
		// -0.7243 rad in total.
		goggle.addOrReplaceChild("HatLayer_r1",
				CubeListBuilder.create().texOffs(24, 0).addBox(-4.0F, -1.5F, -5.0F, 8.0F, 3.0F, 5.0F,
						new CubeDeformation(0.57F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0698F, 0.0F, 0.0F));
		// The mask group is not rotated, so its child's own 0.8727 rad x turn sets the whole tilt
		// of both mask boxes.
		PartDefinition mask = helmet.addOrReplaceChild("mask", CubeListBuilder.create(),
				PartPose.offset(0.0F, -2.1F, 0.7F));
		mask
				.addOrReplaceChild("HatLayer_r2",
						CubeListBuilder.create().texOffs(20, 16)
								.addBox(-1.0F, -1.1951F, -4.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
								.texOffs(24, 25).addBox(-4.0F, -0.1951F, -4.1867F, 8.0F, 2.0F, 5.0F,
										new CubeDeformation(0.58F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, -0.7F, 0.8727F, 0.0F, 0.0F));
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
		// Degrees are converted to radians by dividing by 180/π; a pitch of -45 becomes about
		// -0.7854.
		this.helmet.yRot = netHeadYaw / (180f / (float) Math.PI);
		this.helmet.xRot = headPitch / (180f / (float) Math.PI);
	}

}
