// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Nothing is played here, so an event is known only by its registry entry.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private SoundEvent() {
    }

    public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
        // The location is dropped here; the game's event keeps it.
        return new SoundEvent();
    }
}
