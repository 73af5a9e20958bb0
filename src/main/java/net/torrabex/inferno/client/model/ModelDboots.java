/*
 * Defines a two-part boot model: createBodyLayer builds the boxes of a left and a right part and
 * returns them as a 32 by 32 texel layer, and the constructor pulls those two parts back out of
 * the baked root by name. Each part carries its own rotated child cubes, so the children follow
 * their parent's pose. On each frame setupAnim tilts the two parts in opposite directions from the
 * walk cycle, and renderToBuffer then draws left and right with the same light, overlay and
 * colour.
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

/**
 * Only the two root parts are kept as fields; the fourteen rotated children are reached through
 * them and are never posed on their own.
 */
public class ModelDboots<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
		ResourceLocation.fromNamespaceAndPath("inferno", "model_dboots"), "main");
	public final ModelPart left;
	public final ModelPart right;

	/**
	 * The names "left" and "right" must match the names passed to addOrReplaceChild in
	 * createBodyLayer, or getChild finds no part to return.
	 */
	public ModelDboots(ModelPart root) {
		this.left = root.getChild("left");
		this.right = root.getChild("right");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The pivot sits 1.9 units to the side at y 12, and the boxes hang from 5.901 to 11.901
		// below it, so any xRot swings them around that top point. The UVs fit the 32 by 32
		// texture: the 4x6x4 box at texOffs(12, 16) uses u 12 to 28 (2 × (4 + 4)) and v 16 to 26
		// (4 + 6).
		PartDefinition left = partdefinition.addOrReplaceChild("left",
			CubeListBuilder.create().texOffs(22, 28).addBox(-1.5F, 6.301F, -1.7F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(22, 26)
				.addBox(-2.0F, 10.901F, -3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(12, 16)
				.addBox(-2.0F, 5.901F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)),
			PartPose.offset(1.9F, 12.0F, 0.0F));

		// Children pivot relative to the parent, so this one sits 5.9 + 1.9 units out, and it
		// inherits the leg's swing. The box with zero depth becomes a slab only through its 0.45
		// inflation, which turns 3x4x0 into 3.9x4.9x0.9. The x tilt of -0.8727 rad is about 50
		// degrees.
		left.addOrReplaceChild("cube_r1",
			CubeListBuilder.create().texOffs(12, 26)
				.addBox(-7.9F, -0.499F, -2.8F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(24, 16)
				.addBox(-7.4F, -2.899F, -2.5F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)),
			PartPose.offsetAndRotation(5.9F, 12.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 form a left-right pair: equal pivots at x ±5.9, z tilts of ∓0.2182
		// rad (about 12.5 degrees) and box x ranges negated. The pairs below repeat this at y 11
		// and y 9.4, where the tilt grows to 0.3054 rad, about 17.5 degrees.
		left.addOrReplaceChild("cube_r2",
			CubeListBuilder.create().texOffs(17, 20)
				.addBox(-7.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(17, 20).addBox(-6.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F)),
			PartPose.offsetAndRotation(5.9F, 12.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// mirror() applies only to the boxes added before the matching mirror(false). It flips
		// their texture horizontally, so the shared region at (17, 20) reads the right way round
		// on the opposite side.
		left.addOrReplaceChild("cube_r3",
			CubeListBuilder.create().texOffs(17, 20)
				.mirror()
				.addBox(6.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false)
				.texOffs(17, 20).mirror()
				.addBox(5.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false),
			PartPose.offsetAndRotation(-5.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		left.addOrReplaceChild("cube_r4",
			CubeListBuilder.create().texOffs(17, 20)
				.addBox(-7.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(17, 20).addBox(-6.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F)),
			PartPose.offsetAndRotation(5.9F, 11.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		left.addOrReplaceChild("cube_r5",
			CubeListBuilder.create().texOffs(17, 20)
				.mirror()
				.addBox(5.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false)
				.texOffs(17, 20).mirror()
				.addBox(6.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false),
			PartPose.offsetAndRotation(-5.9F, 11.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		left.addOrReplaceChild("cube_r6",
			CubeListBuilder.create().texOffs(17, 20)
				.mirror()
				.addBox(5.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false)
				.texOffs(17, 20).mirror()
				.addBox(6.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false),
			PartPose.offsetAndRotation(-5.9F, 9.4F, 0.0F, 0.0F, 0.0F, 0.3054F));

		left.addOrReplaceChild("cube_r7",
			CubeListBuilder.create().texOffs(17, 20)
				.addBox(-6.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(17, 20)
				.addBox(-7.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F)),
			PartPose.offsetAndRotation(5.9F, 9.4F, 0.0F, 0.0F, 0.0F, -0.3054F));

		// The right part holds the same three boxes as the left, in a different order, at x -1.9.
		// Its children repeat the left's pivots and angles, so both boots come out alike.
		PartDefinition right = partdefinition.addOrReplaceChild("right",
			CubeListBuilder.create().texOffs(12, 16).addBox(-2.0F, 5.901F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
				.texOffs(22, 26)
				.addBox(-2.0F, 10.901F, -3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(22, 28)
				.addBox(-1.5F, 6.301F, -1.7F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)),
			PartPose.offset(-1.9F, 12.0F, 0.0F));

		right.addOrReplaceChild("cube_r8",
			CubeListBuilder.create().texOffs(24, 16)
				.addBox(-7.4F, -2.899F, -2.5F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(12, 26).addBox(-7.9F, -0.499F, -2.8F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)),
			PartPose.offsetAndRotation(5.9F, 12.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		right.addOrReplaceChild("cube_r9",
			CubeListBuilder.create().texOffs(17, 20)
				.mirror()
				.addBox(6.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false)
				.texOffs(17, 20).mirror()
				.addBox(5.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false),
			PartPose.offsetAndRotation(-5.9F, 9.4F, 0.0F, 0.0F, 0.0F, 0.3054F));

		right.addOrReplaceChild("cube_r10",
			CubeListBuilder.create().texOffs(17, 20)
				.addBox(-6.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(17, 20).addBox(-7.1F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F)),
			PartPose.offsetAndRotation(5.9F, 9.4F, 0.0F, 0.0F, 0.0F, -0.3054F));

		right.addOrReplaceChild("cube_r11",
			CubeListBuilder.create().texOffs(17, 20)
				.mirror()
				.addBox(6.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false)
				.texOffs(17, 20).mirror()
				.addBox(5.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false),
			PartPose.offsetAndRotation(-5.9F, 11.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		right.addOrReplaceChild("cube_r12",
			CubeListBuilder.create().texOffs(17, 20)
				.addBox(-6.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(17, 20).addBox(-7.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F)),
			PartPose.offsetAndRotation(5.9F, 11.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		right.addOrReplaceChild("cube_r13",
			CubeListBuilder.create().texOffs(17, 20)
				.mirror()
				.addBox(5.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false)
				.texOffs(17, 20).mirror()
				.addBox(6.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false),
			PartPose.offsetAndRotation(-5.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		right.addOrReplaceChild("cube_r14",
			CubeListBuilder.create().texOffs(17, 20)
				.addBox(-6.3F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(17, 20).addBox(-7.2F, -3.6F, -2.1F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.1F)),
			PartPose.offsetAndRotation(5.9F, 12.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// The 32 by 32 given here must match the texture used, because every texOffs above is read
		// as a texel position inside it.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	/**
	 * Each part's render applies its own pose and then its children's, so everything that
	 * setupAnim changes on left and right reaches all their cubes.
	 */
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
										int rgb) {
		this.left.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		this.right.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}

	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch) {
		// The two parts use cosines of the same phase with opposite signs, so one swings forward
		// while the other swings back. With limbSwingAmount 0.5 at limbSwing 0, left gets -0.5 rad
		// and right 0.5. At limbSwing π the signs swap, and with an amount of 0 both stay at zero.
		this.left.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.right.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
