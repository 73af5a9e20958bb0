// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

// Anything in a level that is not a block. No physics: motion is only added to the position.
public abstract class Entity implements IAttachmentHolder {
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean onGround;
    private UUID uuid = UUID.randomUUID();
    @Nullable
    private Component customName;
    @Nullable
    private CompoundTag persistentData;
    private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();
    private boolean removed;
    private int remainingFireTicks;
    private boolean shiftKeyDown;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    // Set when motion was changed from outside, so the game would send it to clients.
    public boolean hasImpulse;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    // ---- position and motion

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The game sets the previous position too; this stub only sets the current one.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void setDeltaMovement(double dx, double dy, double dz) {
        setDeltaMovement(new Vec3(dx, dy, dz));
    }

    // Moves by the given amount; nothing blocks the way. On the ground when a block is just under the feet.
    public void move(MoverType moverType, Vec3 amount) {
        setPos(x + amount.x, y + amount.y, z + amount.z);
        onGround = !level.getBlockState(BlockPos.containing(x, y - 1.0E-3, z)).isAir();
    }

    public boolean onGround() {
        return onGround;
    }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public float getEyeHeight() {
        return getBbHeight() * 0.85F;
    }

    public double getEyeY() {
        return y + getEyeHeight();
    }

    public double distanceToSqr(double px, double py, double pz) {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceToSqr(Entity other) {
        return distanceToSqr(other.x, other.y, other.z);
    }

    public double distanceToSqr(Vec3 point) {
        return distanceToSqr(point.x, point.y, point.z);
    }

    // ---- names and state

    public boolean hasCustomName() {
        return customName != null;
    }

    @Nullable
    public Component getCustomName() {
        return customName;
    }

    public void setCustomName(@Nullable Component name) {
        this.customName = name;
    }

    // NeoForge: free-form data saved with the entity.
    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    public boolean isAlive() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
        ejectPassengers();
        stopRiding();
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    // ---- riding

    public boolean startRiding(Entity vehicle) {
        // Always true here; the game can refuse a vehicle and return false.
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public void ejectPassengers() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.stopRiding();
        }
    }

    public boolean isVehicle() {
        return !passengers.isEmpty();
    }

    // ---- fire

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    // Sets the entity burning for at least that long.
    public void igniteForSeconds(float seconds) {
        int ticks = (int) Math.floor(seconds * 20.0F);
        if (remainingFireTicks < ticks) {
            remainingFireTicks = ticks;
        }
    }

    // ---- ticking

    public void tick() {
        baseTick();
    }

    public void baseTick() {
        tickCount++;
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0) {
                hurt(damageSources().onFire(), 1.0F);
            }
            remainingFireTicks--;
        }
        if (!removed) {
            checkInsideBlocks();
        }
    }

    // Lets every block the bounding box touches act on the entity.
    protected void checkInsideBlocks() {
        AABB box = getBoundingBox();
        int x0 = (int) Math.floor(box.minX + 1.0E-7);
        int y0 = (int) Math.floor(box.minY + 1.0E-7);
        int z0 = (int) Math.floor(box.minZ + 1.0E-7);
        int x1 = (int) Math.floor(box.maxX - 1.0E-7);
        int y1 = (int) Math.floor(box.maxY - 1.0E-7);
        int z1 = (int) Math.floor(box.maxZ - 1.0E-7);
        for (int bx = x0; bx <= x1; bx++) {
            for (int by = y0; by <= y1; by++) {
                for (int bz = z0; bz <= z1; bz++) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    BlockState state = level.getBlockState(pos);
                    if (!state.isAir()) {
                        state.entityInside(level, pos, this);
                    }
                }
            }
        }
    }

    // ---- saving

    // Saves with the type id, so EntityType.by can find the type again.
    public boolean save(CompoundTag tag) {
        // Always true here; the game returns false and writes nothing for some entities, such as
        // passengers.
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        saveWithoutId(tag);
        return true;
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Pos, Motion and Rotation are compounds with named keys here, where the game writes
        // lists, so these saves do not match the game's format.
        tag.put("Pos", vector(x, y, z));
        tag.put("Motion", vector(deltaMovement.x, deltaMovement.y, deltaMovement.z));
        CompoundTag rotation = new CompoundTag();
        rotation.putFloat("Yaw", yRot);
        rotation.putFloat("Pitch", xRot);
        tag.put("Rotation", rotation);
        tag.putInt("Fire", remainingFireTicks);
        tag.putBoolean("OnGround", onGround);
        tag.putUUID("UUID", uuid);
        if (customName != null) {
            // The name is written as plain text here; the game writes it as JSON.
            tag.putString("CustomName", customName.getString());
        }
        if (persistentData != null) {
            tag.put("NeoForgeData", persistentData.copy());
        }
        CompoundTag saved = new CompoundTag();
        HolderLookup.Provider registries = level.registryAccess();
        for (Map.Entry<AttachmentType<?>, Object> entry : attachments.entrySet()) {
            ResourceLocation key = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(entry.getKey());
            saved.put(key.toString(), writeAttachment(entry.getKey(), entry.getValue(), registries));
        }
        if (!saved.isEmpty()) {
            tag.put("neoforge:attachments", saved);
        }
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        CompoundTag pos = tag.getCompound("Pos");
        setPos(pos.getDouble("X"), pos.getDouble("Y"), pos.getDouble("Z"));
        CompoundTag motion = tag.getCompound("Motion");
        setDeltaMovement(motion.getDouble("X"), motion.getDouble("Y"), motion.getDouble("Z"));
        CompoundTag rotation = tag.getCompound("Rotation");
        setYRot(rotation.getFloat("Yaw"));
        setXRot(rotation.getFloat("Pitch"));
        remainingFireTicks = tag.getInt("Fire");
        onGround = tag.getBoolean("OnGround");
        uuid = tag.getUUID("UUID");
        // The name is read back as literal text, so formatting is lost; the game parses it as
        // JSON.
        customName = tag.contains("CustomName") ? Component.literal(tag.getString("CustomName")) : null;
        if (tag.contains("NeoForgeData")) {
            persistentData = tag.getCompound("NeoForgeData").copy();
        }
        CompoundTag saved = tag.getCompound("neoforge:attachments");
        HolderLookup.Provider registries = level.registryAccess();
        for (String key : saved.getAllKeys()) {
            AttachmentType<?> attachment = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
            attachments.put(attachment, attachment.read(registries, saved.getCompound(key)));
        }
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    private static CompoundTag vector(double vx, double vy, double vz) {
        CompoundTag tag = new CompoundTag();
        tag.putDouble("X", vx);
        tag.putDouble("Y", vy);
        tag.putDouble("Z", vz);
        return tag;
    }

    @SuppressWarnings("unchecked")
    private static <T> CompoundTag writeAttachment(AttachmentType<T> type, Object value, HolderLookup.Provider registries) {
        return type.write((T) value, registries);
    }

    // ---- NeoForge data attachments

    @Override
    public boolean hasData(AttachmentType<?> type) {
        return attachments.containsKey(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> type.createDefault());
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T data) {
        return (T) attachments.put(type, data);
    }
}
