// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// A sprite known only by its texture id; getName() is a stand-in accessor.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }
}
