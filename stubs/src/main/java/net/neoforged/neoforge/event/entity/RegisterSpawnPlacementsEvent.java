// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Mod-bus event for natural spawn rules. Nothing spawns naturally here.
public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
}
