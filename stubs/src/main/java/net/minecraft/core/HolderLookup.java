// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey);
    }

    interface RegistryLookup<T> extends HolderLookup<T> {
        Holder.Reference<T> getOrThrow(ResourceKey<T> key);
    }
}
