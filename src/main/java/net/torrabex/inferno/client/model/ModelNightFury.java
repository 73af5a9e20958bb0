/*
 * Builds and draws a static model whose parts all hang from one root part named head, mapped onto
 * a 256 by 192 texture. Under head, createBodyLayer nests horns, ears, eye holders, a muzzle with
 * two nose pivots, and a jaw. Each nested part is placed relative to its parent's pivot and
 * rotation. The constructor keeps only head, and renderToBuffer draws it, with ModelPart.render
 * drawing the children along with it. setupAnim changes nothing, so the drawn pose is always the
 * one built here.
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

public class ModelNightFury<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "model_night_fury"), "main");
    public final ModelPart head;

    /**
     * Only head is looked up, since every other part is reached through it. Renaming any other
     * part in createBodyLayer therefore needs no change here, but renaming head does.
     */
    public ModelNightFury(ModelPart root) {
        this.head = root.getChild("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The head pivots at (0, 10.8979, -1.2383) and is tilted 1.309 rad, about 75 degrees,
        // around X. Every part below inherits that tilt, so their offsets and rotations are given
        // in the tilted frame rather than the entity's upright frame.
        PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 29).addBox(-5.0F, -2.5F, -7.75F, 10.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.8979F, -1.2383F, 1.309F, 0.0F, 0.0F));

        head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(83, 39).addBox(-6.75F, -0.1F, -0.25F, 7.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.65F, -12.0F, 0.2444F, 0.7703F, 0.1719F));
        head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(90, 27).addBox(0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.85F, -7.75F, 0.0436F, 0.0F, 0.0F));

        // Horns, ears and eye holders come in left and right pairs. The right part negates the
        // left one's x offset and Y rotation and uses mirror() to flip its texture. Where a box is
        // not centred on its pivot, its x start changes too: the left third horn spans -0.9801 to
        // 0.0199, and the right one spans -0.0199 to 0.9801.
        head.addOrReplaceChild("leftHorn3", CubeListBuilder.create().texOffs(78, 29).addBox(-0.9801F, 0.0459F, -0.0862F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.025F, 2.0F, 0.25F, -0.4887F, 0.4014F, 0.0F));
        head.addOrReplaceChild("rightHorn3", CubeListBuilder.create().texOffs(78, 29).mirror().addBox(-0.0199F, 0.0459F, -0.0862F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.025F, 2.0F, 0.25F, -0.4887F, -0.4014F, 0.0F));
        head.addOrReplaceChild("leftHorn2", CubeListBuilder.create().texOffs(82, 37).addBox(-1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, -0.25F, 0.75F, -0.1396F, 0.5061F, 0.0F));
        head.addOrReplaceChild("rightHorn2", CubeListBuilder.create().texOffs(82, 37).mirror().addBox(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.0F, -0.25F, 0.75F, -0.1396F, -0.5061F, 0.0F));
        head.addOrReplaceChild("leftHorn1", CubeListBuilder.create().texOffs(81, 33).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -2.5F, 0.75F, 0.192F, 0.0873F, 0.0F));
        head.addOrReplaceChild("rightHorn1", CubeListBuilder.create().texOffs(81, 33).mirror().addBox(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.0F, -2.5F, 0.75F, 0.192F, -0.0873F, 0.0F));

        PartDefinition HeadMuzzle = head.addOrReplaceChild("HeadMuzzle", CubeListBuilder.create().texOffs(58, 36).addBox(-1.5F, -5.0F, -3.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.525F, -8.275F));

        // Nose1 and Nose2 hold no boxes of their own. They only supply an extra pivot, so their
        // rotated child boxes are positioned relative to the muzzle rather than to the head.
        PartDefinition Nose1 = HeadMuzzle.addOrReplaceChild("Nose1", CubeListBuilder.create(), PartPose.offset(0.5F, 0.0F, -4.0F));

        Nose1.addOrReplaceChild("Nose1_r1", CubeListBuilder.create().texOffs(33, 30).addBox(-2.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.575F, -1.05F, 0.1309F, 0.0F, 0.0F));

        PartDefinition Nose2 = HeadMuzzle.addOrReplaceChild("Nose2", CubeListBuilder.create(), PartPose.offset(0.5F, -3.0F, -5.0F));
        // A -0.01 deformation pulls each face slightly inward, drawing this 3x4x2 box as
        // 2.98x3.98x1.98 while keeping its texture mapping.
        Nose2.addOrReplaceChild("Nose2_r1", CubeListBuilder.create().texOffs(72, 36).addBox(-2.0F, 0.0F, 0.0F, 3.0F, 4.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, -2.0F, 2.0F, -0.5454F, 0.0F, 0.0F));

        // Each eye holder is turned 0.7854 rad, a quarter of a half turn, about Y, and the eye
        // inside inherits that turn. The -0.45 deformation shrinks the 2x3x4 eye to 1.1x2.1x3.1,
        // so it sits within its texture region.
        PartDefinition leftEyeC = head.addOrReplaceChild("leftEyeC", CubeListBuilder.create().texOffs(41, 31).addBox(-3.0F, -4.975F, -5.0F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, 2.525F, -7.75F, 0.0F, 0.7854F, 0.0F));
        leftEyeC.addOrReplaceChild("leftEye", CubeListBuilder.create().texOffs(84, 26).addBox(-1.0F, -1.55F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(-0.45F)), PartPose.offset(-0.25F, -2.75F, -3.25F));
        PartDefinition rightEyeC = head.addOrReplaceChild("rightEyeC", CubeListBuilder.create().texOffs(41, 31).mirror().addBox(0.0F, -4.975F, -5.0F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.0F, 2.525F, -7.75F, 0.0F, -0.7854F, 0.0F));
        rightEyeC.addOrReplaceChild("rightEye", CubeListBuilder.create().texOffs(84, 26).mirror().addBox(-1.0F, -1.55F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(-0.45F)).mirror(false), PartPose.offset(0.25F, -2.75F, -3.25F));

        // The jaw hangs from the head at (0, 2.5, -2.75) and carries two rotated plates as its own
        // children. Its two boxes are shrunk by 0.01 per face, like the nose piece above.
        PartDefinition Jaw = head.addOrReplaceChild("Jaw", CubeListBuilder.create().texOffs(100, 30).addBox(-5.0F, 0.0F, -5.0F, 10.0F, 1.0F, 8.0F, new CubeDeformation(-0.01F))
                .texOffs(52, 26).addBox(-5.0F, -4.0F, -4.0F, 10.0F, 4.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.offset(0.0F, 2.5F, -2.75F));

        Jaw.addOrReplaceChild("Jaw_r1", CubeListBuilder.create().texOffs(128, 30).addBox(-0.136F, 0.05F, -0.2071F, 7.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.05F, -0.7F, -9.5F, -0.1231F, -0.7816F, 0.0869F));
        Jaw.addOrReplaceChild("Jaw_r2", CubeListBuilder.create().texOffs(130, 17).addBox(-7.0F, -1.0F, 0.0F, 7.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.95F, 1.0F, -5.0F, 0.0F, -0.7854F, 0.0F));

        head.addOrReplaceChild("leftEar", CubeListBuilder.create().texOffs(90, 27).addBox(-1.5F, -0.05F, 0.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.55F, -2.5F, 0.25F, 0.2094F, 0.192F, 0.0F));
        head.addOrReplaceChild("rightEar", CubeListBuilder.create().texOffs(90, 27).mirror().addBox(-1.5F, -0.05F, 0.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.55F, -2.5F, 0.25F, 0.2094F, -0.192F, 0.0F));

        // The texture is addressed as 256 by 192 pixels, and every texOffs above must fall within
        // these bounds for its faces to map correctly.
        return LayerDefinition.create(meshdefinition, 256, 192);
    }

    /**
     * Drawing head also draws every nested part with the same light, overlay and colour, so no
     * other part needs its own call.
     */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
        this.head.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);

    }


    /**
     * Left empty, so no entity state changes the pose, including walk values, netHeadYaw and
     * headPitch, and the head always keeps its built tilt.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }
}
