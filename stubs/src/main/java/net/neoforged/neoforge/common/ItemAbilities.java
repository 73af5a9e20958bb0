// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.common;

public class ItemAbilities {
    public static final ItemAbility AXE_STRIP = new ItemAbility();
}
