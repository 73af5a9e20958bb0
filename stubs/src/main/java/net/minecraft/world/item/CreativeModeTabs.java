// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// The vanilla tabs, registered with their titles and no contents of their own.
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks", "natural");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = register("food_and_drinks", "foodAndDrink");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs", "spawnEggs");

    private static ResourceKey<CreativeModeTab> register(String name, String titleKey) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
        // Tabs here get no icon or grid position, which each of the game's tabs sets.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(),
                CreativeModeTab.builder().title(Component.translatable("itemGroup." + titleKey)).build());
        return key;
    }
}
