// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.server.players;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    // Replaces a (dead) player with a new one at the same place, carrying over what survives death.
    public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
        ServerLevel level = (ServerLevel) player.level();
        player.discard();
        ServerPlayer fresh = new ServerPlayer(server, level, player.getName().getString());
        // The game places the player at its respawn point, not where it died.
        fresh.moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());

        if (level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
            fresh.getInventory().replaceWith(player.getInventory());
        }
        HolderLookup.Provider registries = level.registryAccess();
        for (AttachmentType<?> type : NeoForgeRegistries.ATTACHMENT_TYPES) {
            if (type.copyOnDeath() && player.hasData(type)) {
                copyAttachment(type, player, fresh, registries);
            }
        }
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
        return fresh;
    }

    // Written out and read back, so the new player gets its own copy.
    private static <T> void copyAttachment(AttachmentType<T> type, ServerPlayer from, ServerPlayer to,
            HolderLookup.Provider registries) {
        CompoundTag saved = type.write(from.getData(type), registries);
        to.setData(type, type.read(registries, saved));
    }
}
