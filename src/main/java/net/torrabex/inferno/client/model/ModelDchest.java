/*
 * Builds, poses and draws a textured entity model made of a fixed torso part and two limb parts
 * that swing forward and back. createBodyLayer describes every box, pivot, rotation and texture
 * offset as a mesh on a 128 by 64 texture. The constructor takes the baked root of that mesh and
 * keeps its three top-level children. setupAnim writes only the two limbs' xRot from the walk
 * inputs, and renderToBuffer then draws all three parts with whatever rotations were last written.
 * Everything attached under a limb moves with that limb, while everything under the torso stays
 * still.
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
 * The type parameter is bounded only by Entity, and no method here reads the entity itself. The
 * model can therefore be paired with any entity type, and its motion depends only on the
 * limb-swing arguments.
 */
public class ModelDchest<T extends Entity> extends EntityModel<T> {

	/**
	 * Names the layer whose baked parts this model expects: namespace inferno, path model_dchest,
	 * layer main. The definition returned by createBodyLayer has to be the one baked for this key,
	 * or the constructor's part lookups will not find their children.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "model_dchest"), "main");
	/**
	 * Top-level torso part with pose offset (0, 0, 0) and no rotation. No method in this class
	 * changes its rotation. All the cube_r1 to cube_r22 detail groups hang under it, so they never
	 * move relative to the torso.
	 */
	public final ModelPart body;
	/**
	 * Top-level limb part pivoting at (-5, 2, 0). setupAnim overwrites its xRot on every call, and
	 * its child groups cube_r23 to cube_r28 and RightArm_r1 to RightArm_r3 swing with it about
	 * that pivot.
	 */
	public final ModelPart right;
	/**
	 * Mirror image of right: it pivots at (5, 2, 0), and its children cube_r29 to cube_r33 and
	 * RightArm_r4 to RightArm_r6 swing with it.
	 */
	public final ModelPart left;

	/**
	 * The root must contain children named exactly body, right and left, as createBodyLayer adds
	 * them. ModelPart.getChild throws when a name is absent, so renaming a part in the mesh
	 * without renaming it here fails when the model is built.
	 */
	public ModelDchest(ModelPart root) {
		this.body = root.getChild("body");
		this.right = root.getChild("right");
		this.left = root.getChild("left");
	}

	/**
	 * Returns a fresh definition on each call. Every part is created with addOrReplaceChild, so
	 * reusing a name under the same parent would silently replace the earlier group; the names
	 * only need to be unique per parent. Box coordinates and pose offsets are in model pixels, and
	 * rotations are in radians: 1.5708 is 90 degrees, 0.7854 is 45, 0.2182 is 12.5 and 0.1309 is
	 * 7.5.
	 */
	public static LayerDefinition createBodyLayer() {
		// Parts added to this root become the top-level children that the constructor looks up by
		// name.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The first four boxes are 4 by 6 by 4 quarters spanning x from -4 to 4 and z from -2 to
		// 2. Grown by 0.1, the upper pair covers y 0.001 to 6.201 and the lower pair covers 5.801
		// to 12.001, so the two rows overlap by 0.4. The 1 by 1 by 0 boxes are not flat, because a
		// deformation of 0.45 grows each side: each one spans 1.9 by 1.9 by 0.9. Their rows start
		// at y 3.701, 5.601, 7.501 and 9.401, which is a step of 1.9, so the box from 3.251 to
		// 5.151 meets the next one from 5.151 to 7.051 with no gap. Z values of -1.7 and 1.7 put
		// one set on the front face and one on the back, each with its own texture offset.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(96, 32).addBox(-4.0F, 5.901F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
		.texOffs(96, 32).addBox(0.0F, 5.901F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
		.texOffs(96, 32).addBox(0.0F, 0.101F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
		.texOffs(96, 32).addBox(-4.0F, 0.101F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
		.texOffs(66, 7).addBox(-3.5F, 9.401F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(66, 7).addBox(-3.5F, 7.501F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(66, 7).addBox(-3.5F, 5.601F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(66, 7).addBox(-3.5F, 3.701F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(66, 7).addBox(2.5F, 9.401F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(66, 7).addBox(2.5F, 7.501F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(66, 7).addBox(2.5F, 5.601F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(66, 7).addBox(2.5F, 3.701F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(2.5F, 3.701F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(2.5F, 5.601F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(2.5F, 7.501F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(2.5F, 9.401F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(-3.5F, 9.401F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(-3.5F, 7.501F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(-3.5F, 5.601F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(65, 7).addBox(-3.5F, 3.701F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(68, 2).addBox(-2.2F, 7.501F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(68, 2).addBox(-2.2F, 3.601F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(68, 2).addBox(1.2F, 7.501F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(68, 2).addBox(1.2F, 3.601F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(68, 2).addBox(-0.5F, 6.001F, -1.7001F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(68, 2).addBox(-0.5F, 3.601F, -1.7F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(67, 3).addBox(1.2F, 7.501F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(67, 3).addBox(1.2F, 3.601F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(67, 3).addBox(-2.2F, 3.601F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(67, 3).addBox(-2.2F, 7.501F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(67, 3).addBox(-0.5F, 7.501F, 1.7001F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(67, 3).addBox(-0.5F, 3.601F, 1.7F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// This group is turned 90 degrees about z around (-4, 24, 0), so each local x becomes a
		// vertical position. With rotation about z, a local (x, y) lands at (-y, x) before the
		// offset is added: the corner (-13.1, -4.499) becomes (4.499, -13.1), and then (0.499,
		// 10.9). mirror() flips the texture horizontally for every following box until
		// mirror(false). The first box is mirrored, and the second is not because mirror(false)
		// comes just before it.
		PartDefinition cube_r1 = body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(112, 62).mirror().addBox(-23.7F, -5.14F, 1.855F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.1001F))
		.mirror(false).texOffs(112, 62).addBox(-23.7F, -3.86F, 1.855F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.1001F))
		.texOffs(101, 40).mirror().addBox(-14.1F, -6.599F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-15.3F, -6.599F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-16.5F, -6.599F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-17.7F, -6.599F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-18.9F, -6.599F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.1F, -6.599F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.7F, -6.599F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.7F, -1.399F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.1F, -1.399F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-18.9F, -1.399F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-17.7F, -1.399F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-16.5F, -1.399F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-15.3F, -1.399F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.1F, -1.399F, 1.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-18.9F, -6.599F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.1F, -6.599F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-17.7F, -6.599F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-16.5F, -6.599F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-15.3F, -6.599F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.1F, -6.599F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.7F, -6.599F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.7F, -1.399F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-20.1F, -1.399F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-18.9F, -1.399F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-17.7F, -1.399F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-16.5F, -1.399F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-15.3F, -1.399F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.1F, -1.399F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.5F, -4.199F, -2.055F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.5F, -4.699F, -2.055F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.5F, -4.799F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.1F, -4.799F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.5F, -3.199F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(101, 40).mirror().addBox(-14.1F, -3.199F, -2.055F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.1001F)).mirror(false)
		.texOffs(42, 0).mirror().addBox(-13.1F, -4.499F, -2.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1005F)).mirror(false)
		.texOffs(49, 0).mirror().addBox(-13.1F, -8.099F, 1.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(55, 0).mirror().addBox(-13.1F, -8.099F, 0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(55, 0).mirror().addBox(-13.1F, -5.899F, 0.3F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(55, 0).mirror().addBox(-13.1F, -8.099F, -0.9F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(55, 0).mirror().addBox(-13.1F, -5.899F, -0.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(51, 0).mirror().addBox(-13.1F, -8.099F, -2.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(55, 0).mirror().addBox(-13.1F, -5.899F, -2.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(-4.0F, 24.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// The groups cube_r2 to cube_r19 come in left and right pairs. Each pair keeps the same y
		// and z but negates the x offset, the yaw and the roll, and it mirrors the texture on the
		// positive-x side. A 1-wide box starting at x 11.2 spans 11.2 to 12.2, so its mirror has
		// to start at -12.2, as cube_r3 does. Pairs with z of -2.8 or -2.9 and box z of -1.701
		// repeat the set on the opposite face, with the yaw sign flipped again.
		PartDefinition cube_r2 = body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 18.399F, 1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, -17.9F, 2.8F, 0.0F, 0.2182F, 0.7854F));

		// This group has the same y and z as cube_r2, but x and both angles are negated and the
		// texture is not mirrored.
		PartDefinition cube_r3 = body.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 18.399F, 1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -17.9F, 2.8F, 0.0F, -0.2182F, -0.7854F));

		PartDefinition cube_r4 = body.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -22.399F, 1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 25.6F, 2.8F, 0.0F, -0.2182F, 0.7854F));

		PartDefinition cube_r5 = body.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -22.399F, 1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, 25.6F, 2.8F, 0.0F, 0.2182F, -0.7854F));

		PartDefinition cube_r6 = body.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 20.399F, 1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, -19.8F, 2.8F, 0.0F, 0.2182F, 0.7854F));

		PartDefinition cube_r7 = body.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 20.399F, 1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -19.8F, 2.8F, 0.0F, -0.2182F, -0.7854F));

		PartDefinition cube_r8 = body.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -20.399F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 24.0F, 2.9F, 0.0F, -0.2182F, 0.7854F));

		PartDefinition cube_r9 = body.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -20.399F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, 24.0F, 2.9F, 0.0F, 0.2182F, -0.7854F));

		// This group is turned 90 degrees about z around (-7.2, 25.6, 2.8). Because of the 0.45
		// growth, the boxes with zero width and depth still render as 0.9 by 5.9 by 0.9 posts.
		PartDefinition cube_r10 = body.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(30, 59).addBox(-25.1F, -9.499F, -1.01F, 0.0F, 5.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(26, 59).addBox(-25.1F, -4.4F, -2.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F))
		.texOffs(26, 59).addBox(-25.1F, -4.399F, -3.701F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F))
		.texOffs(30, 59).addBox(-25.1F, -9.499F, -4.6F, 0.0F, 5.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(23, 63).addBox(-25.1F, -4.399F, -4.601F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 25.6F, 2.8F, 0.0F, 0.0F, 1.5708F));

		// This group uses the opposite roll, -90 degrees, and x and z offsets of 7.2 and -2.8. It
		// repeats the 5-long bars of cube_r10 with the texture mirrored.
		PartDefinition cube_r11 = body.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(26, 59).mirror().addBox(20.1F, -4.4F, 3.6F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F))
		.mirror(false).texOffs(26, 59).mirror().addBox(20.1F, -4.399F, 1.899F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(23, 63).mirror().addBox(20.1F, -4.399F, 0.999F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, 25.6F, -2.8F, 0.0F, 0.0F, -1.5708F));

		PartDefinition cube_r12 = body.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 20.399F, -1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, -19.8F, -2.8F, 0.0F, -0.2182F, 0.7854F));

		PartDefinition cube_r13 = body.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 20.399F, -1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -19.8F, -2.8F, 0.0F, 0.2182F, -0.7854F));

		PartDefinition cube_r14 = body.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 18.399F, -1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -17.9F, -2.8F, 0.0F, 0.2182F, -0.7854F));

		PartDefinition cube_r15 = body.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 18.399F, -1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, -17.9F, -2.8F, 0.0F, -0.2182F, 0.7854F));

		PartDefinition cube_r16 = body.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -20.399F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, 24.0F, -2.9F, 0.0F, -0.2182F, -0.7854F));

		PartDefinition cube_r17 = body.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -20.399F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 24.0F, -2.9F, 0.0F, 0.2182F, 0.7854F));

		PartDefinition cube_r18 = body.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -22.399F, -1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 25.6F, -2.8F, 0.0F, 0.2182F, 0.7854F));

		PartDefinition cube_r19 = body.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -22.399F, -1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(7.2F, 25.6F, -2.8F, 0.0F, -0.2182F, -0.7854F));

		// The yaw of -90 degrees does not change y, so the box at y -20.299 under the y offset of
		// 24 sits at 3.701. That is the same height as the torso's first row of plates, and the
		// 1.9 step carries the row alignment down through 9.401. cube_r21 repeats the rows with
		// the opposite yaw and x offset and an unmirrored texture.
		PartDefinition cube_r20 = body.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(64, 7).mirror().addBox(-1.5F, -20.299F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(64, 7).mirror().addBox(-1.5F, -18.399F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(64, 7).mirror().addBox(-1.5F, -16.499F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(64, 7).mirror().addBox(-1.5F, -14.599F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(-4.0F, 24.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// This group has the same boxes as cube_r20, but it pivots at x = 4 with a yaw of +90
		// degrees and does not flip the texture.
		PartDefinition cube_r21 = body.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(64, 7).addBox(-1.5F, -20.299F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(64, 7).addBox(-1.5F, -18.399F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(64, 7).addBox(-1.5F, -16.499F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(64, 7).addBox(-1.5F, -14.599F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(4.0F, 24.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// This single 1 by 6 by 1 post uses the same texture offset and growth as the 6-tall posts
		// in cube_r1. It is flipped by a 180-degree pitch and turned -90 degrees about z around
		// (4, 24, 0).
		PartDefinition cube_r22 = body.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(55, 0).addBox(12.1F, 2.101F, -2.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(4.0F, 24.0F, 0.0F, 3.1416F, 0.0F, -1.5708F));

		// The same 4 by 12 by 4 box is drawn twice, once ungrown from texture (64, 16) and once
		// grown by 0.01 from (112, 32), so the second layer sits just outside the first. A box's
		// texture area is 2 times (width plus depth) wide and depth plus height tall: 16 by 16
		// here, so the area starting at u = 112 ends exactly at the texture's 128-pixel edge. The
		// box runs from y -2 to 10 around a pivot 2 pixels below its top edge, and setupAnim
		// swings it about that point.
		PartDefinition right = partdefinition.addOrReplaceChild("right", CubeListBuilder.create().texOffs(64, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(112, 32).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.01F))
		.texOffs(112, 32).addBox(-3.0F, 4.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
		.texOffs(112, 32).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.1F))
		.texOffs(116, 29).addBox(-3.0F, 1.6F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
		.texOffs(73, 56).addBox(-0.3F, 4.501F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
		.texOffs(28, 56).addBox(-2.7F, 4.501F, -1.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)), PartPose.offset(-5.0F, 2.0F, 0.0F));

		// Offsets of child groups are measured from the right pivot, not the model origin. The
		// large offsets such as (16, 22, 12) are balanced by equally large negative box
		// coordinates, and rotating the parent carries all of these groups along with it.
		PartDefinition cube_r23 = right.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(3, 58).addBox(-21.799F, -19.999F, -15.35F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(16.0F, 22.0F, 12.0F, -0.0873F, 0.0F, 0.1309F));

		PartDefinition cube_r24 = right.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(27, 59).addBox(-18.699F, -7.0999F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(27, 59).addBox(-15.311F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 17.0F, -0.6981F, -1.5708F, 0.0F));

		PartDefinition cube_r25 = right.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(27, 62).addBox(-13.5F, -18.1F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(31, 61).addBox(-10.3F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(27, 59).addBox(-13.7F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(27, 62).addBox(-13.5F, -21.45F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(27, 59).addBox(-13.5F, -21.299F, 21.75F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(16.0F, 22.0F, 12.0F, 0.0F, -1.5708F, 0.1309F));

		PartDefinition cube_r26 = right.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(27, 61).addBox(-18.5F, -16.699F, -12.3F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(27, 59).addBox(-15.31F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(27, 59).addBox(-18.69F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
		.texOffs(27, 59).addBox(-18.5F, -16.499F, -12.1F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 17.0F, -0.1309F, -1.5708F, 0.0F));

		PartDefinition cube_r27 = right.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(27, 59).addBox(-18.699F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 18.0F, -0.6981F, -1.5708F, 0.0F));

		PartDefinition cube_r28 = right.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(29, 56).addBox(-15.3F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
		.texOffs(26, 56).addBox(-18.7F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 17.0F, 0.0F, -1.5708F, 0.0F));

		// This group rolls 7.5 degrees about z around (12, 22, 0), measured from the limb pivot.
		// It adds a 1 by 4 by 4 plate grown by 0.09 with the same texture offset as the limb's
		// outer layer.
		PartDefinition RightArm_r1 = right.addOrReplaceChild("RightArm_r1", CubeListBuilder.create().texOffs(112, 32).addBox(-18.1F, -22.3F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.09F)), PartPose.offsetAndRotation(12.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// This bar shares its pivot and its -90 degree yaw with RightArm_r3, but it is pitched 40
		// degrees rather than 7.5.
		PartDefinition RightArm_r2 = right.addOrReplaceChild("RightArm_r2", CubeListBuilder.create().texOffs(114, 41).addBox(-15.0F, -15.1F, -10.8F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-1.0F, 22.0F, 13.0F, -0.6981F, -1.5708F, 0.0F));

		PartDefinition RightArm_r3 = right.addOrReplaceChild("RightArm_r3", CubeListBuilder.create().texOffs(114, 41).addBox(-15.0F, -18.6F, -0.9F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-1.0F, 22.0F, 13.0F, -0.1309F, -1.5708F, 0.0F));

		// Every x range is the negative of the right limb's: -3 to 1 becomes -1 to 3, and 2.7
		// mirrors -2.7. mirror() reverses each box's texture so that it reads the same region
		// flipped rather than needing a separate area on the texture.
		PartDefinition left = partdefinition.addOrReplaceChild("left", CubeListBuilder.create().texOffs(64, 16).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(112, 32).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.01F)).mirror(false)
		.texOffs(112, 32).mirror().addBox(-1.0F, 4.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(112, 32).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(116, 29).mirror().addBox(-1.0F, 1.6F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(73, 56).mirror().addBox(-0.7F, 4.501F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(28, 56).mirror().addBox(2.7F, 4.501F, -1.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offset(5.0F, 2.0F, 0.0F));

		// Each left child copies its right counterpart but negates the x offset, the box x start
		// and the yaw and roll signs, and it mirrors the texture. The names RightArm_r4 to
		// RightArm_r6 are only keys under the left limb.
		PartDefinition cube_r29 = left.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(27, 59).mirror().addBox(18.699F, -7.0999F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(27, 59).mirror().addBox(15.311F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 17.0F, -0.6981F, 1.5708F, 0.0F));

		PartDefinition cube_r30 = left.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(27, 62).mirror().addBox(10.5F, -18.1F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(31, 61).mirror().addBox(10.3F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(27, 59).mirror().addBox(13.7F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(27, 62).mirror().addBox(10.5F, -21.45F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(27, 59).mirror().addBox(10.5F, -21.299F, 21.75F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(-16.0F, 22.0F, 12.0F, 0.0F, 1.5708F, -0.1309F));

		PartDefinition cube_r31 = left.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(27, 61).mirror().addBox(15.5F, -16.699F, -12.3F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(27, 59).mirror().addBox(15.31F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(27, 59).mirror().addBox(18.69F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(27, 59).mirror().addBox(15.5F, -16.499F, -12.1F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 17.0F, -0.1309F, 1.5708F, 0.0F));

		PartDefinition cube_r32 = left.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(27, 59).mirror().addBox(18.699F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 18.0F, -0.6981F, 1.5708F, 0.0F));

		PartDefinition cube_r33 = left.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(29, 56).mirror().addBox(15.3F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)).mirror(false)
		.texOffs(26, 56).mirror().addBox(18.7F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 17.0F, 0.0F, 1.5708F, 0.0F));

		// This is the counterpart of RightArm_r1: offset -12, box x from 17.1 to 18.1 (mirroring
		// -18.1 to -17.1), and roll -7.5 degrees.
		PartDefinition RightArm_r4 = left.addOrReplaceChild("RightArm_r4", CubeListBuilder.create().texOffs(112, 32).mirror().addBox(17.1F, -22.3F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.09F)).mirror(false), PartPose.offsetAndRotation(-12.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition RightArm_r5 = left.addOrReplaceChild("RightArm_r5", CubeListBuilder.create().texOffs(114, 41).mirror().addBox(11.0F, -15.1F, -10.8F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(1.0F, 22.0F, 13.0F, -0.6981F, 1.5708F, 0.0F));

		PartDefinition RightArm_r6 = left.addOrReplaceChild("RightArm_r6", CubeListBuilder.create().texOffs(114, 41).mirror().addBox(11.0F, -18.6F, -0.9F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(1.0F, 22.0F, 13.0F, -0.1309F, 1.5708F, 0.0F));

		// 128 by 64 is the texture size that all texOffs values above are measured against.
		// Changing it without moving the offsets shifts or stretches every box's texture.
		return LayerDefinition.create(meshdefinition, 128, 64);
	}

	/**
	 * No parameter is changed before it is passed on, so all three parts share the same light,
	 * overlay and colour values.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// ModelPart.render pushes the pose stack, applies the part's own offset and rotation,
		// draws its boxes and children, then pops. The three calls therefore do not affect each
		// other's transforms, and their order does not change where anything lands.
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		right.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		left.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}

	/**
	 * The entity, ageInTicks, netHeadYaw and headPitch are not read. Only the two limbs' xRot are
	 * written; their yRot and zRot keep the zero values from their poses, and the torso is never
	 * touched. Each call replaces the previous angles instead of adding to them, so the result
	 * depends only on the current arguments.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		 {
			// The angle is a cosine of the walk phase scaled by limbSwingAmount, so it stays
			// within plus or minus limbSwingAmount radians. With limbSwing 0 and an amount of 1,
			// this limb is pitched by 1.0 radian; with an amount of 0 it hangs straight.
			this.left.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		}

		 {
			// Adding pi to the phase negates the cosine, so this limb always takes the exact
			// negative of the left limb's angle. For example, when left is 0.8 radians, right is
			// -0.8, and the two swing in opposite directions.
			this.right.xRot = Mth.cos(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
