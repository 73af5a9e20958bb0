// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey);

    @Override
    default <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
        Registry<T> registry = registryOrThrow(registryKey);
        return registry::getHolderOrThrow;
    }

    // A view over every registry held by the given root registry.
    static RegistryAccess fromRegistryOfRegistries(Registry<? extends Registry<?>> root) {
        return new RegistryAccess() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey) {
                Registry<E> registry = (Registry<E>) root.get(registryKey.location());
                if (registry == null) {
                    throw new IllegalStateException("Missing registry: " + registryKey);
                }
                return registry;
            }
        };
    }
}
