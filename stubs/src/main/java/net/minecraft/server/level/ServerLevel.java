// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(server, false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    // One game tick: every entity present at its start ticks once, then its tick event is posted.
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.isRemoved()) {
                continue;
            }
            entity.tick();
            // Only the post event is sent; the game also posts EntityTickEvent.Pre, which can
            // cancel the tick.
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
        }
        entities.removeIf(Entity::isRemoved);
        gameTime++;
    }

    @Nullable
    public Entity getEntity(UUID uuid) {
        for (Entity entity : entities) {
            if (!entity.isRemoved() && entity.getUUID().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }

    public Iterable<Entity> getAllEntities() {
        List<Entity> present = new ArrayList<>();
        for (Entity entity : entities) {
            if (!entity.isRemoved()) {
                present.add(entity);
            }
        }
        return present;
    }

    // Recorded once per call, like Level.addParticle. Returns how many were asked for.
    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        // The game sends to nearby players and returns how many it reached, not count.
        particles.add(particle);
        return count;
    }
}
