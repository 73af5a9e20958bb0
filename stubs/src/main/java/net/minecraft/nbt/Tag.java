// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.nbt;

// Only compounds exist as tags here; numbers and strings live inside a CompoundTag.
public interface Tag {
    /**
     * Tags here have only copy; the game's tags also write, visit and report their type.
     */
    Tag copy();
}
