// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Nothing is drawn here, so the stack carries no transforms.
package com.mojang.blaze3d.vertex;

/**
 * This stub is empty, unlike Minecraft's PoseStack, which keeps a stack of transforms that it
 * pushes, pops and translates.
 */
public class PoseStack {
}
