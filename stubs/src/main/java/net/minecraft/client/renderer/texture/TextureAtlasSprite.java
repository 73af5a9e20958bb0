// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// A sprite known only by its name (the texture id, e.g. "ns:name" for textures/particle/name.png).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) {
        this.name = name;
    }

    /** Stand-in accessor for the sprite's texture id. */
    public ResourceLocation getName() {
        return name;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{" + name + "}";
    }
}
