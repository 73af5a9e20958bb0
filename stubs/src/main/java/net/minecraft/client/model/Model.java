// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * Takes no render-type function, unlike Minecraft's Model, whose constructor is given one.
 */
public abstract class Model {
    public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
            int color);
}
