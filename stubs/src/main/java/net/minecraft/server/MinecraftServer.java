// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// A server with one level, the overworld, and the game rules its levels share.
package net.minecraft.server;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;

public class MinecraftServer {
    private final GameRules gameRules = new GameRules();
    private final PlayerList playerList = new PlayerList(this);
    private final ServerLevel overworld;

    public MinecraftServer() {
        this.overworld = new ServerLevel(this);
    }

    public ServerLevel overworld() {
        return overworld;
    }

    /**
     * This is always only the overworld here, while the game also has the Nether and the End.
     */
    public Iterable<ServerLevel> getAllLevels() {
        return List.of(overworld);
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public GameRules getGameRules() {
        return gameRules;
    }
}
