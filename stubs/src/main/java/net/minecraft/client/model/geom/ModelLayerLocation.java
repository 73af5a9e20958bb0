// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
