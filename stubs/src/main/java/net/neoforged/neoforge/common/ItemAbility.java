// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.common;

// An action a tool can perform; one instance per action, so == works.
public final class ItemAbility {
}
