// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

/**
 * Lacks the age-based get(int, int) of Minecraft's SpriteSet.
 */
public interface SpriteSet {
    TextureAtlasSprite get(RandomSource random);
}
