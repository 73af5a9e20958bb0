// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.fml.event;

// Marks events posted on a mod's own bus rather than the game bus.
public interface IModBusEvent {
}
