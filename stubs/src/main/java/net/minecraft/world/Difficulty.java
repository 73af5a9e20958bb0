// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world;

/**
 * No constants here, unlike the game's PEACEFUL, EASY, NORMAL and HARD.
 */
public enum Difficulty {
}
