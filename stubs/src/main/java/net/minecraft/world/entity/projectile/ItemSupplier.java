// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

// An entity drawn as an item (ThrownItemRenderer asks it which).
public interface ItemSupplier {
    ItemStack getItem();
}
