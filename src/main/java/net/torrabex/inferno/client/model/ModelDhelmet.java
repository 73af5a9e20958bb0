/*
 * Defines a single-part helmet model: createBodyLayer builds one "helmet" part at the origin, made
 * of flat and solid boxes plus five rotated child cubes, in a 64 by 64 texel layer. The
 * constructor gets that part back by name. setupAnim turns the whole part with the head's yaw and
 * pitch, given in degrees, and renderToBuffer draws it along with all of its children.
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

public class ModelDhelmet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
		ResourceLocation.fromNamespaceAndPath("inferno", "model_dhelmet"), "main");
	public final ModelPart helmet;

	/**
	 * "helmet" must match the child name used in createBodyLayer for the lookup to find the part.
	 */
	public ModelDhelmet(ModelPart root) {
		this.helmet = root.getChild("helmet");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The offset is zero, so the helmet rotates about the model origin, and yRot and xRot from
		// setupAnim turn every box and child around that point. The UVs fit the 64 by 64 texture:
		// the 8x4x8 box at texOffs(23, 37) takes u 23 to 55 (2 × (8 + 8)) and v 37 to 49 (8 + 4).
		PartDefinition helmet = partdefinition.addOrReplaceChild("helmet",
			CubeListBuilder.create().texOffs(26, 53)
				.addBox(-4.0F, -4.8F, -4.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(26, 53)
				.mirror()
				.addBox(3.0F, -4.8F, -4.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
				.mirror(false)
				.texOffs(26, 38)
				.addBox(0.0F, -3.8F, -4.3F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(26, 38)
				.addBox(-0.2F, -3.8F, -4.3F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(26, 38)
				.addBox(0.2F, -3.8F, -4.3F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(46, 52)
				.addBox(-3.0F, -4.8F, -4.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(46, 52)
				.addBox(0.0F, -4.8F, -4.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(23, 37)
				.addBox(-4.0F, -4.8F, -3.1F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F))
				.texOffs(23, 37)
				.addBox(3.0F, -4.8F, -3.1F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F))
				.texOffs(41, 59)
				.addBox(-4.0F, -4.8F, 0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(41, 59)
				.addBox(3.0F, -4.8F, 0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(23, 37)
				.addBox(-4.0F, -8.0F, -4.0F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.03F))
				.texOffs(23, 49)
				.addBox(-4.0F, -4.0F, -3.0F, 8.0F, 3.0F, 7.0F, new CubeDeformation(0.03F))
				.texOffs(47, 49)
				.addBox(-3.0F, -2.8F, -4.3F, 6.0F, 0.0F, 1.0F, new CubeDeformation(0.1F)),
			PartPose.offset(0.0F, 0.0F, 0.0F));

		// The children pivot 24 units below the helmet origin, and their boxes are set back up by
		// about that much. For cube_r5, y 24 − 27 gives −3 before its 0.2182 rad tilt. cube_r1 and
		// cube_r2 are a mirror pair, with x at ±0.9 and y turns of ∓0.0873 rad (about 5 degrees).
		helmet.addOrReplaceChild("cube_r1",
			CubeListBuilder.create().texOffs(32, 51)
				.addBox(-0.9F, -11.7F, -30.8F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.03F)),
			PartPose.offsetAndRotation(0.0F, 24.0F, 0.0F, -1.309F, -0.0873F, 0.0F));

		helmet.addOrReplaceChild("cube_r2",
			CubeListBuilder.create().texOffs(32, 51)
				.addBox(0.9F, -11.7F, -30.8F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.03F)),
			PartPose.offsetAndRotation(0.0F, 24.0F, 0.0F, -1.309F, 0.0873F, 0.0F));

		helmet.addOrReplaceChild("cube_r3",
			CubeListBuilder.create().texOffs(34, 50)
				.addBox(0.0F, -9.4F, -32.2F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.03F)),
			PartPose.offsetAndRotation(0.0F, 24.0F, 0.0F, -1.309F, 0.0F, 0.0F));

		helmet.addOrReplaceChild("cube_r4",
			CubeListBuilder.create().texOffs(32, 51)
				.addBox(0.0F, -32.0F, -5.5F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.03F)),
			PartPose.offsetAndRotation(0.0F, 24.0F, 0.0F, -0.0436F, 0.0F, 0.0F));

		helmet.addOrReplaceChild("cube_r5",
			CubeListBuilder.create().texOffs(46, 49)
				.addBox(-4.0F, -27.0F, 5.8F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.11F))
				.texOffs(43, 59)
				.addBox(-4.0F, -27.0F, 3.6F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.11F))
				.texOffs(23, 42)
				.addBox(-1.0F, -27.2F, 1.4F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(23, 59)
				.addBox(-4.0F, -27.0F, 1.4F, 8.0F, 3.0F, 2.0F, new CubeDeformation(0.11F)),
			PartPose.offsetAndRotation(0.0F, 24.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		// The 64 by 64 size must match the texture, because the texOffs above, as high as v 59,
		// are read inside it.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
										int rgb) {
		// A single render call covers the whole model, because every cube is either in helmet or
		// one of its children.
		helmet.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch) {
		// Dividing by 57.295776 (180/π) turns the degrees passed in into the radians that
		// ModelPart rotations use. For example, a netHeadYaw of 90 gives about 1.5708 rad, a
		// quarter turn.
		this.helmet.yRot = netHeadYaw / 57.295776F;
		this.helmet.xRot = headPitch / 57.295776F;
	}
}
