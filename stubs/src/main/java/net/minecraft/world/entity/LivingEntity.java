// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

// An entity with health, effects, equipment and the use of items.
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    // Keyed by the effect itself, so any holder of one effect finds it.
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    protected boolean fallFlying;
    private int fallFlyTicks;

    // A type given no attributes (the game would fail) reads every attribute as its default.
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        this.attributes = supplier != null ? supplier : AttributeSupplier.builder().build();
        this.health = getMaxHealth();
    }

    // ---- attributes and health

    // Modifiers from gear are not applied here, so the value is the base value.
    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public double getAttributeBaseValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !isRemoved() && health > 0.0F;
    }

    private static boolean isFire(DamageSource source) {
        return source.is(DamageTypes.IN_FIRE) || source.is(DamageTypes.ON_FIRE);
    }

    // Takes the damage straight off the health (no armour here); at 0 the entity dies.
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // No invulnerability window here, so hits in back-to-back ticks all land, unlike the game.
        if (isRemoved() || isDeadOrDying()) {
            return false;
        }
        if (isFire(source) && hasEffect(MobEffects.FIRE_RESISTANCE)) {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        setHealth(getHealth() - amount);
        if (isDeadOrDying()) {
            die(source);
        } else {
            playSoundIfAny(getHurtSound(source));
        }
        return true;
    }

    // Posts LivingDeathEvent; then all but players leave the level.
    public void die(DamageSource source) {
        // The event's outcome is not read here, so a cancelled event does not stop the death as it
        // does in the game.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this));
        playSoundIfAny(getDeathSound());
        if (!(this instanceof Player)) {
            // Removed at once here, where the game keeps the body for a death animation first.
            discard();
        }
    }

    @Nullable
    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent getDeathSound() {
        return null;
    }

    protected void playSoundIfAny(@Nullable SoundEvent sound) {
        if (sound != null) {
            level().playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
    }

    // ---- effects

    // A weaker, or equally strong but shorter, instance does not replace the one running.
    public boolean addEffect(MobEffectInstance instance) {
        MobEffect effect = instance.getEffect().value();
        MobEffectInstance current = activeEffects.get(effect);
        if (current != null && (instance.getAmplifier() < current.getAmplifier()
                || instance.getAmplifier() == current.getAmplifier() && instance.getDuration() <= current.getDuration())) {
            return false;
        }
        // A copy, since the instance counts down here and callers may share theirs.
        activeEffects.put(effect, new MobEffectInstance(instance.getEffect(), instance.getDuration(), instance.getAmplifier(),
                instance.isAmbient(), instance.isVisible()));
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return activeEffects.remove(effect.value()) != null;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return Collections.unmodifiableCollection(activeEffects.values());
    }

    // Each effect loses a tick and ends at 0; visible ones give off their particle.
    private void tickEffects() {
        // Effects only count down here; the game also applies them each tick, so poison or
        // regeneration never change health in this stub.
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            MobEffect effect = instance.getEffect().value();
            if (!instance.tick()) {
                activeEffects.remove(effect);
            } else if (instance.isVisible()) {
                level().addParticle(effect.createParticleOptions(instance), getX(), getY() + getBbHeight() / 2.0, getZ(), 0, 0, 0);
            }
        }
    }

    // ---- equipment

    public abstract ItemStack getItemBySlot(EquipmentSlot slot);

    public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(getSlotForHand(hand));
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(getSlotForHand(hand), stack);
    }

    public void swing(InteractionHand hand) {
        swing(hand, false);
    }

    /**
     * Does nothing here; the game swings the arm and tells clients.
     */
    public void swing(InteractionHand hand, boolean updateSelf) {
    }

    // ---- using items (eating)

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) {
            return;
        }
        useItem = stack;
        useItemRemaining = stack.getUseDuration(this);
        usedItemHand = hand;
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    // Counts the use down while the same item stays in the hand; at 0 the item finishes its use.
    private void updateUsingItem() {
        if (!isUsingItem()) {
            return;
        }
        ItemStack inHand = getItemInHand(usedItemHand);
        if (inHand.isEmpty() || inHand.getItem() != useItem.getItem()) {
            stopUsingItem();
            return;
        }
        useItem = inHand;
        // The game also calls the item's per-tick use hook here; this stub only counts down.
        if (--useItemRemaining == 0) {
            completeUsingItem();
        }
    }

    protected void completeUsingItem() {
        InteractionHand hand = usedItemHand;
        ItemStack used = useItem;
        ItemStack result = used.finishUsingItem(level(), this);
        if (result != used) {
            setItemInHand(hand, result);
        }
        stopUsingItem();
    }

    // Eating: the stack loses one.
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        // The food's own effects are never applied here, as the game does, and the sound has a
        // fixed pitch rather than a random one.
        SoundEvent sound = stack.getItem().getEatingSound();
        if (sound != null) {
            level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
        stack.shrink(1);
        return stack;
    }

    // ---- gliding

    public boolean isFallFlying() {
        return fallFlying;
    }

    // Gliding lasts while off the ground and while the chest item lets the wearer glide and keep gliding.
    private void updateFallFlying() {
        if (!fallFlying) {
            return;
        }
        ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
        if (onGround() || !chest.canElytraFly(this) || !chest.elytraFlightTick(this, ++fallFlyTicks)) {
            fallFlying = false;
            fallFlyTicks = 0;
        }
    }

    // ---- ticking

    @Override
    public void baseTick() {
        tickEffects();
        super.baseTick();
    }

    @Override
    public void tick() {
        super.tick();
        if (isRemoved() || isDeadOrDying()) {
            return;
        }
        updateUsingItem();
        updateFallFlying();
        if (!isImmobile()) {
            serverAiStep();
            // Motion is never slowed or pulled down by gravity here, so an entity keeps its speed
            // until something sets it.
            move(MoverType.SELF, getDeltaMovement());
        }
    }

    protected boolean isImmobile() {
        return false;
    }

    // Mobs think here.
    protected void serverAiStep() {
    }

    // ---- saving

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putFloat("Health", health);
        // Effects are saved as a compound keyed by effect id here, unlike the game's list of
        // entries with an id field.
        CompoundTag effects = new CompoundTag();
        for (MobEffectInstance instance : activeEffects.values()) {
            CompoundTag saved = new CompoundTag();
            saved.putInt("duration", instance.getDuration());
            saved.putInt("amplifier", instance.getAmplifier());
            saved.putBoolean("ambient", instance.isAmbient());
            saved.putBoolean("show_particles", instance.isVisible());
            effects.put(BuiltInRegistries.MOB_EFFECT.getKey(instance.getEffect().value()).toString(), saved);
        }
        tag.put("active_effects", effects);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        setHealth(tag.getFloat("Health"));
        CompoundTag effects = tag.getCompound("active_effects");
        for (String key : effects.getAllKeys()) {
            MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse(key));
            CompoundTag saved = effects.getCompound(key);
            addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), saved.getInt("duration"),
                    saved.getInt("amplifier"), saved.getBoolean("ambient"), saved.getBoolean("show_particles")));
        }
    }
}
