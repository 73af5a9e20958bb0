// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// The client's copy of a world: nothing here but the client side flag.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(null, true);
    }
}
