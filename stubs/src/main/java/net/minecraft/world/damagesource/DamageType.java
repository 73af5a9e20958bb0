// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.damagesource;

// A kind of damage. Data-driven in the game; here only its key is used.
public class DamageType {
}
