/*
 * Builds a two-leg armour model, one piece per leg, each with two thin side plates.
 * createBodyLayer defines the mesh on a 64x64 texture, and the constructor keeps the two baked leg
 * parts. setupAnim swings those parts in opposite directions based on walk progress, and
 * renderToBuffer draws both with their plates. The swing angles stay stored on the parts, so
 * setupAnim has to run before each render.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelscale_leg<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "modelscale_leg"), "main");
	/**
	 * Each leg part is posed on its own pivot, so its side plates swing along with it.
	 */
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * Both children are looked up by name, so the root must come from the mesh built by
	 * createBodyLayer.
	 */
	public Modelscale_leg(ModelPart root) {
		this.right_leg = root.getChild("right_leg");
		this.left_leg = root.getChild("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The pivot sits 12 units down and 1.9 to the side, so the leg swings from the hip; the
		// 4x6x4 box grows by 0.295 on each face.
		PartDefinition right_leg = partdefinition.addOrReplaceChild("right_leg",
				CubeListBuilder.create().texOffs(16, 32).addBox(-2.1F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F,
						new CubeDeformation(0.295F)),
				PartPose.offset(-1.9F, 12.0F, 0.0F));
		// The offset -12 and the box x 11.8 combine to about -0.2, putting the plate next to the
		// leg's pivot, with a small 0.0436 rad tilt that faces outward.
		right_leg.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(34, 42).mirror()
						.addBox(11.8F, -12.0F, -1.81F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.287F)).mirror(false),
				PartPose.offsetAndRotation(-12.0F, 12.0F, -0.5F, 0.0436F, -0.0436F, 0.0F));
		right_leg.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(40, 42)
						.addBox(-13.8F, -12.0F, -1.81F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.287F)),
				PartPose.offsetAndRotation(11.8F, 12.0F, -0.5F, 0.0436F, 0.0436F, 0.0F));
		// The left leg mirrors the right leg's texture and pivot, using x 1.9 in place of -1.9, so
		// both legs share one UV area.
		PartDefinition left_leg = partdefinition.addOrReplaceChild("left_leg",
				CubeListBuilder.create().texOffs(16, 32).mirror()
						.addBox(-1.9F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.295F)).mirror(false),
				PartPose.offset(1.9F, 12.0F, 0.0F));
		left_leg.addOrReplaceChild("cube_r3",
				CubeListBuilder.create().texOffs(34, 42)
						.addBox(-13.8F, -12.0F, -1.81F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.287F)),
				PartPose.offsetAndRotation(12.0F, 12.0F, -0.5F, 0.0436F, 0.0436F, 0.0F));
		left_leg.addOrReplaceChild("cube_r4",
				CubeListBuilder.create().texOffs(40, 42).mirror()
						.addBox(11.8F, -12.0F, -1.81F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.287F)).mirror(false),
				PartPose.offsetAndRotation(-11.8F, 12.0F, -0.5F, 0.0436F, -0.0436F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		right_leg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		left_leg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The cosine is negated for the left leg and positive for the right, so the legs always
		// swing opposite each other; with limbSwing 0 and amount 1 the left leg gets -1 rad and
		// the right gets 1, and an amount of 0 holds both at 0.
		this.left_leg.xRot = Mth.cos(limbSwing * 1.0F) * -1f * limbSwingAmount;
		this.right_leg.xRot = Mth.cos(limbSwing * 1.0F) * 1f * limbSwingAmount;
	}

}
