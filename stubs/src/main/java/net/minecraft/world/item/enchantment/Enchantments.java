// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Keys of the vanilla enchantments the mod names; each gets a stand-in entry in BuiltInRegistries.ENCHANTMENT.
public class Enchantments {
    public static final ResourceKey<Enchantment> FORTUNE = register("fortune");

    private static ResourceKey<Enchantment> register(String name) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        Registry.register(BuiltInRegistries.ENCHANTMENT, key.location(), new Enchantment());
        return key;
    }
}
