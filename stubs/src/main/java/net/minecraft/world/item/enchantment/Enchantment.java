// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Enchantments are data-driven in the game; here an entry is a bare marker, known by its registry key.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
