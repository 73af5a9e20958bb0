/*
 * Defines a two-leg model for any entity type, with a right part and a left part drawn from a 32
 * by 32 texture. createBodyLayer describes the geometry, the game bakes that description into a
 * part tree, and the constructor keeps the tree's two top-level parts. On each frame setupAnim
 * writes an X rotation onto both parts from the walk cycle. renderToBuffer then draws the parts
 * with that rotation. The xRot values stored on the two parts are the only state these methods
 * share.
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

public class ModelDlegs<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("inferno", "model_dlegs"), "main");
    public final ModelPart right;
    public final ModelPart left;

    /**
     * Looks up the parts by the exact names given in createBodyLayer, so renaming a child there
     * without renaming it here breaks the lookup.
     */
    public ModelDlegs(ModelPart root) {
        this.right = root.getChild("right");
        this.left = root.getChild("left");
    }

    /**
     * Both legs pivot at height 12, two units either side of centre, so setupAnim's rotation
     * swings each leg about its top. The 0.1 deformation pushes each face of the main 4x6x4 box
     * outward, drawing it as 4.2x6.2x4.2 without moving its texture mapping. The zero-depth boxes
     * with 0.45 are flat plates that stand off the leg's surface.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

//right leg
        PartDefinition right = partdefinition.addOrReplaceChild("right", CubeListBuilder.create().texOffs(0, 0).addBox(-1.9F, 0.101F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F))
                .texOffs(0, 0).addBox(-1.4F, 1.501F, -1.7F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(5, 10).addBox(-1.4F, 4.401F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(2, 0).addBox(0.5F, 0.501F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(0, 10).addBox(-0.5F, 0.101F, -2.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F))
                .texOffs(4, 10).addBox(0.5F, 4.401F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(2, 1).addBox(-0.5F, 4.001F, -1.8F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(0, 10).addBox(-0.5F, 0.101F, 1.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F))
                .texOffs(4, 10).addBox(0.5F, 4.401F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(10, 10).addBox(-1.39F, 0.501F, -1.69F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(10, 10).addBox(-1.39F, 0.501F, 1.69F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)),
                PartPose.offset(-2.0F, 12.0F, 0.0F));

        // Child offsets are relative to the leg's pivot, and because these parts are children they
        // follow the leg's xRot. This part turns a quarter turn about Y, which leaves heights
        // unchanged. For example, a box top at y -11.499 lands at 12 - 11.499 = 0.501, level with
        // the small plates on the leg itself.
        right.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(10, 10).addBox(-1.5F, -11.499F, -7.6F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(4, 10).addBox(-1.5F, -9.499F, -7.6F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(6.0F, 12.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
        right.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(10, 11).addBox(-1.5F, -7.599F, 4.2F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(10, 11).addBox(-1.5F, -11.499F, 4.2F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(6.0F, 12.0F, 0.0F, 0.0F, -1.5708F, 0.0F));
        // A half turn about Y negates x and z around the pivot at x 6. A box spanning x 6.4 to 7.4
        // at z -1.7 therefore ends up spanning x -1.4 to -0.4 at z 1.7, and its y of -7.599 lands
        // at 4.401. That makes it the back-face counterpart of the front plates at x -1.4.
        right.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(6.4F, -10.499F, -1.7F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(4, 10).addBox(6.4F, -7.599F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offsetAndRotation(6.0F, 12.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
//End Right leg


//Left Leg
        PartDefinition left = partdefinition.addOrReplaceChild("left", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-2.1F, 0.101F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)).mirror(false)
                .texOffs(0, 0).mirror().addBox(0.4F, 1.501F, -1.7F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(4, 10).mirror().addBox(0.4F, 4.401F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(2, 0).mirror().addBox(-1.5F, 0.501F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(0, 10).mirror().addBox(-0.5F, 0.101F, -2.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
                .texOffs(2, 0).mirror().addBox(-1.5F, 4.401F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(2, 1).mirror().addBox(-0.5F, 4.001F, -1.8F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(0, 10).mirror().addBox(-0.5F, 0.101F, 1.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)).mirror(false)
                .texOffs(5, 10).mirror().addBox(-1.5F, 4.401F, 1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(10, 10).addBox(0.39F, 0.501F, -1.69F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F))
                .texOffs(10, 10).addBox(0.39F, 0.501F, 1.69F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)), PartPose.offset(2.0F, 12.0F, 0.0F));

        // These pivot at (-1, 12, 0) and use the opposite Y turns from cube_r1 to cube_r3,
        // mirroring them. cube_r6's box at x -2.4 to -1.4 lands at 0.4 to 1.4 on the back face.
        // Each mirror() flips the texture on the boxes after it until mirror(false) turns it off,
        // so every pair affects only the box between them.
        left.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(10, 10).mirror().addBox(-1.5F, -11.499F, -2.6F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(4, 10).mirror().addBox(-1.5F, -9.499F, -2.6F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(-1.0F, 12.0F, 0.0F, 0.0F, -1.5708F, 0.0F));
        left.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(10, 11).mirror().addBox(-1.5F, -7.599F, -0.8F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(10, 11).mirror().addBox(-1.5F, -11.499F, -0.8F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(-1.0F, 12.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
        left.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-2.4F, -10.499F, -1.7F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false)
                .texOffs(4, 10).mirror().addBox(-2.4F, -7.599F, -1.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.45F)).mirror(false), PartPose.offsetAndRotation(-1.0F, 12.0F, 0.0F, 0.0F, -3.1416F, 0.0F));

        // The texture is addressed as 32 by 32 pixels, so an image of another size, or texOffs
        // regions that run past these bounds, map wrongly unless this changes.
        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    /**
     * Draws both legs with the caller's pose, light, overlay and colour. Each ModelPart applies
     * its own pivot and rotation inside render and restores the pose stack afterwards, so the
     * order of the two calls does not matter.
     */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
        this.right.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
        this.left.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
    }


    /**
     * The legs swing in opposite directions by the same angle in radians. At limbSwing 0 with
     * limbSwingAmount 0.5, cos gives 1, so right.xRot is 0.5 and left.xRot is -0.5. Near limbSwing
     * 1.5708 both are near 0. With limbSwingAmount 0 both stay at 0. The entity and the other
     * inputs are not used.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.left.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.right.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
    }
}
