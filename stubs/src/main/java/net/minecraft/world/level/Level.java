// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

// A world: blocks by position, a list of entities, and what was asked to be heard or seen.
public abstract class Level implements LevelAccessor {
    private static final RegistryAccess REGISTRY_ACCESS = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    // Sounds played and particles asked for, in order, for tests to read.
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    @Nullable
    private final MinecraftServer server;
    private final LevelData levelData = this::getGameRules;
    private final DamageSources damageSources = new DamageSources();
    private final Map<Long, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    protected Level(@Nullable MinecraftServer server, boolean isClientSide) {
        this.server = server;
        this.isClientSide = isClientSide;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    @Nullable
    public MinecraftServer getServer() {
        return server;
    }

    public GameRules getGameRules() {
        return server.getGameRules();
    }

    @Override
    public LevelData getLevelData() {
        return levelData;
    }

    public RegistryAccess registryAccess() {
        return REGISTRY_ACCESS;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    // ---- blocks

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.isEmpty() ? null : blocks.get(pos.asLong());
        // Unset positions read as air everywhere. The game returns void air outside the build
        // height, and there is no height limit here.
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and true is always returned. The game sends updates by flag and
        // returns false when the state did not change or the position is outside the world.
        if (state.isAir()) {
            blocks.remove(pos.asLong());
        } else {
            blocks.put(pos.asLong(), state);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // Returns whether a block was stored. The game instead sets the position to its fluid's
        // block, air or water, and returns that setBlock result.
        return blocks.remove(pos.asLong()) != null;
    }

    // ---- entities

    public boolean addFreshEntity(Entity entity) {
        if (entity.isRemoved() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box)) {
                T cast = type.cast(entity);
                if (filter.test(cast)) {
                    found.add(cast);
                }
            }
        }
        return found;
    }

    // ---- what players would hear and see, only recorded

    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {
        sounds.add(sound);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    // ---- explosions

    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, boolean fire,
            ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosion.explode();
        sounds.add(SoundEvents.GENERIC_EXPLODE);
        particles.add(ParticleTypes.EXPLOSION);
        return explosion;
    }

    public enum ExplosionInteraction {
        /**
         * Only NONE exists here, while the game also has BLOCK, MOB, TNT and TRIGGER.
         */
        NONE
    }
}
