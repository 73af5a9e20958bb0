// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode;

    // The player joins the given level at once, as a connecting player would.
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        // A plain name takes the place of the game's profile here.
        super(level, name);
        this.gameMode = new ServerPlayerGameMode();
        level.addFreshEntity(this);
    }
}
