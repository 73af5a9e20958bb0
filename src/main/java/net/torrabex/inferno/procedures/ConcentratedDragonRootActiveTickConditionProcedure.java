/*
 * Drives the concentrated dragon root effect on every server-side entity tick. Entities counted as
 * dragons take a one-time magic hit, lose their riders and their AI, are pulled to the ground, and
 * are kept slowed, blinded and confused. Other entities only get confusion. A persistent-data flag
 * records that the hit was dealt. Once the effect is gone, the next tick removes that flag and
 * turns AI back on.
 */
package net.torrabex.inferno.procedures;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.torrabex.inferno.init.InfernoModMobEffects;

@EventBusSubscriber
public class ConcentratedDragonRootActiveTickConditionProcedure {
    /**
     * Full registry ids (namespace:path) compared against the id string built below; Set.of
     * rejects duplicate entries when the class loads.
     */
    private static final Set<String> ALLOWED_DRAGONS = Set.of(
            "bookofdragons:deadlynadder",
            "bookofdragons:gronckle",
            "bookofdragons:hiddeous_zippleback",
            "bookofdragons:monstrousnightmare",
            "bookofdragons:nightfury",
            "bookofdragons:skrill",
            "bookofdragons:speed_stinger",
            "bookofdragons:terrible_terror",
            "bookofdragons:whispering_death"
    );

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();
        // Clients return early, so damage, AI changes and persistent-data edits happen only on the
        // server.
        if (!(entity instanceof LivingEntity livingEntity) || livingEntity.level().isClientSide()) {
            return;
        }

        CompoundTag nbt = livingEntity.getPersistentData();
        boolean hasEffect = livingEntity.hasEffect(InfernoModMobEffects.CONCENTRATED_DRAGON_ROOT);

        // --- 1. CLEANUP (If effect is expired or cleansed) ---
        if (!hasEffect) {
            // Only entities that went through the dragon branch carry the flag, so only they get
            // AI back, and removing the flag makes this run once.
            if (nbt.contains("ConcentratedRootApplied")) {
                nbt.remove("ConcentratedRootApplied");
                // Re-enable the AI that was switched off while rooted
                if (livingEntity instanceof Mob mob) {
                    mob.setNoAi(false);
                }
            }
            return;
        }

        // --- 2. EXECUTION (If effect is active) ---

        // Identify Target
        ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(livingEntity.getType());
        String entityIdString = entityKey.toString();
        // An id passes if it is in the set or contains "dragon" or "nadder" anywhere, namespace
        // included. For example, "bookofdragons:skrill" passes both tests, while
        // "minecraft:zombie" passes neither and falls to the confusion-only branch.
        boolean isDragon = ALLOWED_DRAGONS.contains(entityIdString) || entityIdString.contains("dragon") || entityIdString.contains("nadder");

        if (isDragon) {
            // A. Apply Damage (Once per effect)
            if (!nbt.getBoolean("ConcentratedRootApplied")) {
                // The flag is set before hurt and stays until the effect is gone, so each
                // application deals the hit only once, even across many ticks.
                nbt.putBoolean("ConcentratedRootApplied", true);
                float currentHp = livingEntity.getHealth();
                // The hit is 35% of current health with a floor of 1: 40 HP gives 14 damage, and 2
                // HP gives 0.7, raised to 1.
                float damage = Math.max(1.0f, currentHp * 0.35f);
                livingEntity.hurt(livingEntity.damageSources().magic(), damage);
            }

            // B. Force Dismount
            if (livingEntity.isVehicle()) {
                livingEntity.ejectPassengers();
            }

            // C. Freeze Logic (Enhanced for Dragons)
            if (livingEntity instanceof Mob mob) {
                mob.getNavigation().stop(); // Stop walking
                mob.setTarget(null);        // Forget aggro
                // This stays off until the cleanup branch above runs on the first tick after the
                // effect ends.
                mob.setNoAi(true);          // Hard freeze
            }

            // D. Drift to Ground
            if (!livingEntity.onGround()) {
                // Each airborne tick moves the entity straight down by up to 0.9 blocks through
                // move, which applies collision. hasImpulse marks the new velocity for syncing to
                // clients.
                livingEntity.setDeltaMovement(0, -0.9, 0);
                livingEntity.hasImpulse = true;
                livingEntity.move(MoverType.SELF, livingEntity.getDeltaMovement());
            } else {
                livingEntity.setDeltaMovement(0, 0, 0);
            }

            // E. Status Effects (Soft Lock)
            if (!livingEntity.hasEffect(MobEffects.MOVEMENT_SLOWDOWN))
                livingEntity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 255, false, false, false));

            // These effects last 40 ticks and are added only when absent, so they lapse within two
            // seconds of the root ending. Slowness uses amplifier 255 and is fully hidden; the
            // others show only an icon.
            if (!livingEntity.hasEffect(MobEffects.BLINDNESS))
                livingEntity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false, true));

            if (!livingEntity.hasEffect(MobEffects.CONFUSION))
                livingEntity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 40, 0, false, false, true));

        } else {
            // Partial Effect for non-dragons (Confusion only)
            if (!livingEntity.hasEffect(MobEffects.CONFUSION))
                livingEntity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 40, 0, false, false, true));
        }
    }

    public static void execute(Entity entity) {
        if (entity == null) return;
        // Wraps the entity in a synthetic Post event so callers get the same checks, including the
        // client-side return.
        onEntityTick(new EntityTickEvent.Post(entity));
    }
}
