// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.player;

public class Abilities {
    // Creative: items are not used up.
    public boolean instabuild;
}
