// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    // A view over every registry held by the given root registry.
    static RegistryAccess fromRegistryOfRegistries(Registry<? extends Registry<?>> root) {
        return new RegistryAccess() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
                // A registry that is not in the root makes the method reference below throw
                // NullPointerException, where Minecraft throws IllegalStateException.
                Registry<T> registry = (Registry<T>) root.get(registryKey.location());
                return registry::getHolderOrThrow;
            }
        };
    }
}
