// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// The name of a tag; tag contents are not loaded here.
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        // Keys are not interned as in the game, but records compare by value anyway.
        return new TagKey<>(registry, location);
    }
}
