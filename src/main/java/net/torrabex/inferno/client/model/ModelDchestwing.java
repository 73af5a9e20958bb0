/*
 * Builds and drives a client-side entity model with three separately posed roots: a torso
 * assembly, a right arm assembly and a left arm assembly. createBodyLayer builds the whole part
 * tree once, as a mesh on a 128 by 64 texture. The constructor takes the root baked from that mesh
 * and keeps handles to the three named roots. Each frame, setupAnim writes the two arms' X
 * rotation from the walk cycle, and renderToBuffer draws the three roots, each carrying its
 * children with it. The torso and everything under it, including the two angled plate groups bone
 * and bone2, are never re-posed here, so they keep the layout fixed in createBodyLayer.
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
 * Generic over any entity type because the animation never reads the entity; setupAnim poses the
 * arms from the limb values alone.
 */
public class ModelDchestwing<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which this model's layer definition is looked up: namespace "inferno", path
	 * "model_dchestwing", layer "main". The root later passed to the constructor is baked from
	 * whatever definition is registered for this key, so that definition must contain the three
	 * root children the constructor asks for, as createBodyLayer's does.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "model_dchestwing"), "main");
	/**
	 * Torso root; it owns the torso boxes plus children cube_r1 to cube_r22, bone and bone2, so
	 * rendering it draws all of them.
	 */
	public final ModelPart body;
	/**
	 * Right arm root, pivoting at (-5, 2, 0) in model space; setupAnim changes only its xRot.
	 */
	public final ModelPart right;
	/**
	 * Left arm root, pivoting at (5, 2, 0), the X mirror of the right arm's pivot; setupAnim
	 * changes only its xRot.
	 */
	public final ModelPart left;

	/**
	 * ModelPart.getChild throws when a name is absent, so renaming a root part in createBodyLayer
	 * without renaming it here fails when the model is built rather than at render time.
	 */
	public ModelDchestwing(ModelPart root) {
		this.body = root.getChild("body");
		this.right = root.getChild("right");
		this.left = root.getChild("left");
	}

	/**
	 * Returns the full part tree; each addOrReplaceChild call replaces any earlier child with the
	 * same name under the same parent, so child names must stay unique per parent.
	 */
	public static LayerDefinition createBodyLayer () {
		// Box corners and sizes are in model units, one texture pixel each, with Y growing
		// downward; a part's offset is its pivot relative to its parent's pivot, and its rotations
		// are radians applied about that pivot.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The four 4x6x4 boxes tile an 8 by 12 by 4 torso from x -4 to 4 and z -2 to 2, and all
		// share the 16 by 10 texture area at (96, 32). The 1x1x0 and 1x3x0 boxes are flat decals
		// at z -1.7 and 1.7; inflated by 0.45 they become 0.9 thick, so the one at -1.7 reaches
		// -2.15, just past the torso shell's -2.1 face. Their rows step 1.9 in Y, from 3.701 to
		// 9.401. The ±1.7001 depths keep decals that meet one another out of a single face plane.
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

		// A quarter turn (1.5708 rad) about Z at pivot (-4, 24, 0) swaps the local axes: the local
		// point (-13.1, -5.899) maps to (5.899, -13.1), then to about (1.9, 10.9) in torso space.
		// The 1x0x1 tiles step 1.2 in X, and their 0.1001 inflation makes each 1.2 wide, so
		// neighbours meet edge to edge: -14.1 spans -14.2 to -13.0, and -15.3 spans -15.4 to
		// -14.2. Inflations of 0.1001 and 0.1005 sit just outside the 0.1 shells.
		body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(112, 62).mirror().addBox(-23.7F, -5.14F, 1.855F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.1001F))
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

		// cube_r2 to cube_r19, apart from cube_r10 and cube_r11, are four strip shapes, each
		// repeated four times. Negating the pivot X and the Y and Z angles mirrors a strip across
		// X; negating the pivot Z, the box Z and the Y angle mirrors it across Z.
		body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 18.399F, 1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, -17.9F, 2.8F, 0.0F, 0.2182F, 0.7854F));

		// X mirror of cube_r2: the pivot X and both angles are negated, and the 1-wide box moves
		// from 11.2..12.2 to -12.2..-11.2.
		body.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 18.399F, 1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -17.9F, 2.8F, 0.0F, -0.2182F, -0.7854F));

		// The 0.7854 rad (45 degree) Z turn is applied about the far pivot, so changing the box's
		// Y slides the strip along the rotated diagonal axis, while changing the pivot moves it
		// straight.
		body.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -22.399F, 1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 25.6F, 2.8F, 0.0F, -0.2182F, 0.7854F));

		// X mirror of cube_r4; mirror() flips the strip's texture with it.
		body.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -22.399F, 1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, 25.6F, 2.8F, 0.0F, 0.2182F, -0.7854F));

		// Shorter, 2-tall strip of the same diagonal kind, placed with pivot Y -19.8 instead of
		// -17.9.
		body.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 20.399F, 1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, -19.8F, 2.8F, 0.0F, 0.2182F, 0.7854F));

		// X mirror of cube_r6.
		body.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 20.399F, 1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -19.8F, 2.8F, 0.0F, -0.2182F, -0.7854F));

		// 3-tall strip; its pivot Z is 2.9 rather than 2.8, and its pivot Y is 24.0 rather than
		// 25.6.
		body.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -20.399F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 24.0F, 2.9F, 0.0F, -0.2182F, 0.7854F));

		// X mirror of cube_r8.
		body.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -20.399F, 1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, 24.0F, 2.9F, 0.0F, 0.2182F, -0.7854F));

		// The 0x5x0 boxes have two zero sizes, but the 0.45 inflation grows every side, so each
		// renders as a 0.9 by 5.9 by 0.9 post; its texture area is still taken from the unscaled
		// size. The 5x1x0 bar at -4.601 sits a hair off the post at -4.6.
		body.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(30, 59).addBox(-25.1F, -9.499F, -1.01F, 0.0F, 5.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(26, 59).addBox(-25.1F, -4.4F, -2.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F))
				.texOffs(26, 59).addBox(-25.1F, -4.399F, -3.701F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F))
				.texOffs(30, 59).addBox(-25.1F, -9.499F, -4.6F, 0.0F, 5.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(23, 63).addBox(-25.1F, -4.399F, -4.601F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 25.6F, 2.8F, 0.0F, 0.0F, 1.5708F));

		// Turned -1.5708 rad about Z at pivot (7.2, 25.6, -2.8), it mirrors cube_r10's three bars
		// across X at the same torso depths: box Z 3.6..4.6 minus 2.8 gives 0.8..1.8, as
		// cube_r10's -2..-1 plus 2.8 does. It carries only the bars, not the 0x5x0 posts.
		body.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(26, 59).mirror().addBox(20.1F, -4.4F, 3.6F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(26, 59).mirror().addBox(20.1F, -4.399F, 1.899F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(23, 63).mirror().addBox(20.1F, -4.399F, 0.999F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, 25.6F, -2.8F, 0.0F, 0.0F, -1.5708F));

		// Z mirror of cube_r6: the pivot Z, the box Z and the Y angle are negated, and the Z angle
		// is kept.
		body.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 20.399F, -1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, -19.8F, -2.8F, 0.0F, -0.2182F, 0.7854F));

		// Z mirror of cube_r7.
		body.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 20.399F, -1.701F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -19.8F, -2.8F, 0.0F, 0.2182F, -0.7854F));

		// Z mirror of cube_r3.
		body.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, 18.399F, -1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, -17.9F, -2.8F, 0.0F, 0.2182F, -0.7854F));

		// Z mirror of cube_r2.
		body.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, 18.399F, -1.701F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, -17.9F, -2.8F, 0.0F, -0.2182F, 0.7854F));

		// Z mirror of cube_r9.
		body.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -20.399F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, 24.0F, -2.9F, 0.0F, -0.2182F, -0.7854F));

		// Z mirror of cube_r8.
		body.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -20.399F, -1.701F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 24.0F, -2.9F, 0.0F, 0.2182F, 0.7854F));

		// Z mirror of cube_r4.
		body.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(33, 59).addBox(-12.2F, -22.399F, -1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-7.2F, 25.6F, -2.8F, 0.0F, 0.2182F, 0.7854F));

		// Z mirror of cube_r5.
		body.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(33, 59).mirror().addBox(11.2F, -22.399F, -1.701F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(7.2F, 25.6F, -2.8F, 0.0F, -0.2182F, -0.7854F));

		// Four 3x1x0 bars spaced 1.9 apart, turned -1.5708 rad about Y at pivot (-4, 24, 0), so
		// local Z becomes torso X: the plane at local z -7.7 lands at x about 3.7. Adding the
		// pivot Y turns -20.299 through -14.599 into 3.701 through 9.401, the same rows as the ±Z
		// decals. As at the ±Z faces, the 0.45 inflation carries the plane to 4.15, past the
		// shell's 4.1.
		body.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(64, 7).mirror().addBox(-1.5F, -20.299F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(64, 7).mirror().addBox(-1.5F, -18.399F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(64, 7).mirror().addBox(-1.5F, -16.499F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(64, 7).mirror().addBox(-1.5F, -14.599F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(-4.0F, 24.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// Same bars with the pivot and Y turn negated; they land at x about -3.7. The box is
		// centred on local X, so its coordinates need no change.
		body.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(64, 7).addBox(-1.5F, -20.299F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(64, 7).addBox(-1.5F, -18.399F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(64, 7).addBox(-1.5F, -16.499F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(64, 7).addBox(-1.5F, -14.599F, -7.7F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(4.0F, 24.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Rotating π about X and then -π/2 about Z sends local (x, y, z) to (-y, -x, -z). With the
		// pivot added, the box spans x -4.1 to 1.9, y 10.9 to 11.9 and z 1.1 to 2.1: the same bar
		// as cube_r1's 1x6x1 box at z -2.1, reflected to the +Z side.
		body.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(55, 0).addBox(12.1F, 2.101F, -2.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(4.0F, 24.0F, 0.0F, 3.1416F, 0.0F, -1.5708F));

		// First plate group. Its pivot sits at (0.8, 0.8, 8.4), and it is yawed -0.1745 rad (about
		// -10 degrees). Its children are posed relative to it, so changing this pose moves the
		// post and every panel and bar under it. The children's pivot Z near -29 and box Z near 24
		// to 26 net, before rotations, to a few units beyond the torso's +Z face at 2.
		PartDefinition bone = body.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 0).addBox(4.5581F, -0.5F, -5.3088F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.8F, 0.8F, 8.4F, 0.0F, -0.1745F, 0.0F));

		// A 10x10x0 panel; its texture area is 20 wide and 10 tall, so (0, 36) covers rows 36 to
		// 45, one row below cube_r35's 25 to 34.
		bone.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(0, 36).addBox(0.3657F, 0.0F, 23.4823F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8F, -0.5F, -29.4F, 0.0F, -0.1309F, 0.0F));

		// Second 10x10 panel, yawed 0.2618 rad against cube_r34's -0.1309, so the two panels fan
		// apart about the shared pivot (-1.8, -0.5, -29.4).
		bone.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(0, 25).addBox(-0.0771F, 0.0F, 25.3228F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8F, -0.5F, -29.4F, 0.0F, 0.2618F, 0.0F));

		// A 17x8 panel tilted on both Y and Z; its 34 by 8 texture area at (0, 13) ends at row 20,
		// clear of cube_r35's area.
		bone.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(0, 13).addBox(7.557F, -8.1597F, 25.7268F, 17.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -1.1F, -28.6F, 0.0F, 0.2182F, 0.4363F));

		// cube_r37 to cube_r40 are bars sharing texture area (0, 0). Their Z angles of 0.8727,
		// 0.48, 0.4363 and 0.0873 rad (about 50, 27.5, 25 and 5 degrees) fan them out from pivots
		// at (-8, -1.1, -28).
		bone.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(0, 0).addBox(7.9251F, -10.9019F, 24.0863F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -1.1F, -28.0F, 0.0F, 0.2182F, 0.8727F));

		bone.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(0, 0).addBox(7.0766F, -5.1189F, 24.8312F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -1.1F, -28.0F, 0.0F, 0.2182F, 0.48F));

		bone.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(0, 0).addBox(15.557F, -8.1597F, 24.7268F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -1.1F, -28.0F, 0.0F, 0.2182F, 0.4363F));

		bone.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(0, 0).addBox(8.0656F, -0.6092F, 25.0066F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -1.1F, -28.0F, 0.0F, 0.2182F, 0.0873F));

		// Bar on its own pivot at Z -30.4, yawed like bone itself.
		bone.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(0, 0).addBox(4.9479F, 0.0F, 23.5618F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8F, -0.5F, -30.4F, 0.0F, -0.1745F, 0.0F));

		// Mirror of bone about local x -0.8, which with pivot X 0.8 is torso x 0: the post spans
		// -7.1581..-6.1581 against bone's 4.5581..5.5581, and the yaw is negated.
		PartDefinition bone2 = body.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-7.1581F, -0.5F, -5.3088F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(0.8F, 0.8F, 8.1F, 0.0F, 0.1745F, 0.0F));

		// Each bone2 child mirrors the matching bone child: the pivot X is reflected about -0.8
		// (-1.8 becomes 0.2, -8 becomes 6.4), the box X is negated with its width, and the Y and Z
		// angles flip sign.
		bone2.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(0, 36).mirror().addBox(-10.3657F, 0.0F, 23.4823F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(0.2F, -0.5F, -29.4F, 0.0F, 0.1309F, 0.0F));

		bone2.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(0, 25).mirror().addBox(-9.9229F, 0.0F, 25.3228F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(0.2F, -0.5F, -29.4F, 0.0F, -0.2618F, 0.0F));

		bone2.addOrReplaceChild("cube_r44", CubeListBuilder.create().texOffs(0, 13).mirror().addBox(-24.557F, -8.1597F, 25.7268F, 17.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(6.4F, -1.1F, -28.6F, 0.0F, -0.2182F, -0.4363F));

		bone2.addOrReplaceChild("cube_r45", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-17.9251F, -10.9019F, 24.0863F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(6.4F, -1.1F, -28.0F, 0.0F, -0.2182F, -0.8727F));

		bone2.addOrReplaceChild("cube_r46", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-11.0766F, -5.1189F, 24.8312F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(6.4F, -1.1F, -28.0F, 0.0F, -0.2182F, -0.48F));

		bone2.addOrReplaceChild("cube_r47", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-24.557F, -8.1597F, 24.7268F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(6.4F, -1.1F, -28.0F, 0.0F, -0.2182F, -0.4363F));

		bone2.addOrReplaceChild("cube_r48", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-17.0656F, -0.6092F, 25.0066F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(6.4F, -1.1F, -28.0F, 0.0F, -0.2182F, -0.0873F));

		bone2.addOrReplaceChild("cube_r49", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-10.9479F, 0.0F, 23.5618F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(0.2F, -0.5F, -30.4F, 0.0F, 0.1745F, 0.0F));

		// With the pivot added, the 4x12x4 base spans torso x -8 to -4 and y 0 to 12, so xRot
		// swings it about a point 2 units below its top. Identical boxes inflated by 0.01 and 0.1
		// form shells over the base; the growing inflation keeps each shell's faces off the faces
		// beneath it.
		PartDefinition right = partdefinition.addOrReplaceChild("right", CubeListBuilder.create().texOffs(64, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(112, 32).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.01F))
				.texOffs(112, 32).addBox(-3.0F, 4.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
				.texOffs(112, 32).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.1F))
				.texOffs(116, 29).addBox(-3.0F, 1.6F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(73, 56).addBox(-0.3F, 4.501F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
				.texOffs(28, 56).addBox(-2.7F, 4.501F, -1.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)), PartPose.offset(-5.0F, 2.0F, 0.0F));

		// Like the torso strips, these children use far pivots that the box coordinates pull back
		// onto the arm. They move with the arm's xRot because they are children of right.
		right.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(3, 58).addBox(-21.799F, -19.999F, -15.35F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(16.0F, 22.0F, 12.0F, -0.0873F, 0.0F, 0.1309F));

		right.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(27, 59).addBox(-18.699F, -7.0999F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(27, 59).addBox(-15.311F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 17.0F, -0.6981F, -1.5708F, 0.0F));

		right.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(27, 62).addBox(-13.5F, -18.1F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(31, 61).addBox(-10.3F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(27, 59).addBox(-13.7F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(27, 62).addBox(-13.5F, -21.45F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(27, 59).addBox(-13.5F, -21.299F, 21.75F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(16.0F, 22.0F, 12.0F, 0.0F, -1.5708F, 0.1309F));

		right.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(27, 61).addBox(-18.5F, -16.699F, -12.3F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(27, 59).addBox(-15.31F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(27, 59).addBox(-18.69F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.texOffs(27, 59).addBox(-18.5F, -16.499F, -12.1F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 17.0F, -0.1309F, -1.5708F, 0.0F));

		right.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(27, 59).addBox(-18.699F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 18.0F, -0.6981F, -1.5708F, 0.0F));

		right.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(29, 56).addBox(-15.3F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
				.texOffs(26, 56).addBox(-18.7F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(-13.0F, 22.0F, 17.0F, 0.0F, -1.5708F, 0.0F));

		// A 1x4x4 plate tipped 0.1309 rad (7.5 degrees) about Z, inflated 0.09 so it sits just
		// inside the 0.1 shells.
		right.addOrReplaceChild("RightArm_r1", CubeListBuilder.create().texOffs(112, 32).addBox(-18.1F, -22.3F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.09F)), PartPose.offsetAndRotation(12.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		right.addOrReplaceChild("RightArm_r2", CubeListBuilder.create().texOffs(114, 41).addBox(-15.0F, -15.1F, -10.8F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-1.0F, 22.0F, 13.0F, -0.6981F, -1.5708F, 0.0F));

		right.addOrReplaceChild("RightArm_r3", CubeListBuilder.create().texOffs(114, 41).addBox(-15.0F, -18.6F, -0.9F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-1.0F, 22.0F, 13.0F, -0.1309F, -1.5708F, 0.0F));

		// Each box mirrors the right arm's across X: -3..1 becomes -1..3, and -0.3 with width 1
		// becomes -0.7 so the span -0.3..0.7 turns into -0.7..0.3. mirror() flips each box's
		// texture to match.
		PartDefinition left = partdefinition.addOrReplaceChild("left", CubeListBuilder.create().texOffs(64, 16).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.mirror(false).texOffs(112, 32).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.01F))
				.mirror(false).texOffs(112, 32).mirror().addBox(-1.0F, 4.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
				.mirror(false).texOffs(112, 32).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.1F))
				.mirror(false).texOffs(116, 29).mirror().addBox(-1.0F, 1.6F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.mirror(false).texOffs(73, 56).mirror().addBox(-0.7F, 4.501F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(28, 56).mirror().addBox(2.7F, 4.501F, -1.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offset(5.0F, 2.0F, 0.0F));

		// Each left child mirrors one right child: the pivot X and the Y and Z angles are negated,
		// and the box X is negated with its width. Zero-width boxes such as 18.699 simply flip
		// sign.
		left.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(27, 59).mirror().addBox(18.699F, -7.0999F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(27, 59).mirror().addBox(15.311F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 17.0F, -0.6981F, 1.5708F, 0.0F));

		left.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(27, 62).mirror().addBox(10.5F, -18.1F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(31, 61).mirror().addBox(10.3F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(27, 59).mirror().addBox(13.7F, -21.299F, 21.6F, 0.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(27, 62).mirror().addBox(10.5F, -21.45F, 21.6F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(27, 59).mirror().addBox(10.5F, -21.299F, 21.75F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(-16.0F, 22.0F, 12.0F, 0.0F, 1.5708F, -0.1309F));

		left.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(27, 61).mirror().addBox(15.5F, -16.699F, -12.3F, 3.0F, 0.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(27, 59).mirror().addBox(15.31F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(27, 59).mirror().addBox(18.69F, -16.599F, -12.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(27, 59).mirror().addBox(15.5F, -16.499F, -12.1F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 17.0F, -0.1309F, 1.5708F, 0.0F));

		left.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(27, 59).mirror().addBox(18.699F, -7.099F, -19.5F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 18.0F, -0.6981F, 1.5708F, 0.0F));

		left.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(29, 56).mirror().addBox(15.3F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
				.mirror(false).texOffs(26, 56).mirror().addBox(18.7F, -17.499F, -13.5F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.45F))
				.mirror(false), PartPose.offsetAndRotation(13.0F, 22.0F, 17.0F, 0.0F, 1.5708F, 0.0F));

		// Mirror of RightArm_r1: box 17.1..18.1 against -18.1..-17.1, with pivot X 12 and the Z
		// angle negated.
		left.addOrReplaceChild("RightArm_r4", CubeListBuilder.create().texOffs(112, 32).mirror().addBox(17.1F, -22.3F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.09F))
				.mirror(false), PartPose.offsetAndRotation(-12.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		left.addOrReplaceChild("RightArm_r5", CubeListBuilder.create().texOffs(114, 41).mirror().addBox(11.0F, -15.1F, -10.8F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.mirror(false), PartPose.offsetAndRotation(1.0F, 22.0F, 13.0F, -0.6981F, 1.5708F, 0.0F));

		left.addOrReplaceChild("RightArm_r6", CubeListBuilder.create().texOffs(114, 41).mirror().addBox(11.0F, -18.6F, -0.9F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.1F))
				.mirror(false), PartPose.offsetAndRotation(1.0F, 22.0F, 13.0F, -0.1309F, 1.5708F, 0.0F));

		// UV offsets are divided by this 128 by 64 size. A box's texture area is 2 × (depth +
		// width) wide and depth + height tall, so cube_r1's first 7x1x1 box at (112, 62) fills 16
		// by 2 texels and ends exactly at the corner (128, 64).
		return LayerDefinition.create(meshdefinition, 128, 64);
	}

	/**
	 * Draws the three roots with the same light, overlay and colour values; each ModelPart.render
	 * applies its own pose and then recurses into its children, so every box in the tree is drawn
	 * through one of these three calls.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Draws the torso, the strips and both plate groups, all at their fixed poses.
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		// Drawn after setupAnim has written right.xRot, so the arm and all its children swing
		// together.
		right.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		left.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}

	/**
	 * Assigns rather than adds to xRot, so nothing builds up between frames; the arms' other
	 * rotations stay at their baked zero.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// arms swing in opposite phase while walking
		this.left.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// Adding π to the cosine's argument negates it. At limbSwing 0 and limbSwingAmount 1,
		// left.xRot is 1 rad and right.xRot is -1 rad; at limbSwingAmount 0 both are 0. The cycle
		// repeats every 2π / 0.6662, about 9.43 units of limbSwing.
		this.right.xRot = Mth.cos(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
	}

}
