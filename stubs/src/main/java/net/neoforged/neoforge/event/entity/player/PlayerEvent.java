// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private final Player player;

    protected PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    // Posted when the server has made the new player that replaces a dead one.
    public static class PlayerRespawnEvent extends PlayerEvent {
        /**
         * This event lacks the end-conquered flag that NeoForge's carries.
         */
        public PlayerRespawnEvent(Player player) {
            super(player);
        }
    }
}
