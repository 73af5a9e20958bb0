/*
 * Makes eating the item scare off nearby dragon-like entities. When a player finishes eating it on
 * the server, each living entity within 16 blocks whose type ID qualifies gets Speed and Weakness,
 * smoke and a sound. Each one also gets a 200-tick countdown and the eater's X and Z in its
 * persistent data. The static tick handler reads those keys each tick, pushes the entity
 * horizontally away from that point, and removes the keys once the countdown ends.
 */
package net.torrabex.inferno.item;

import java.util.List;
import java.util.Set;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class EelFoodItem extends Item {

    /**
     * The same ID set as the tether item; any ID containing "dragon" or "nadder" also counts.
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

    public EelFoodItem() {
        // alwaysEdible lets the item be eaten at full hunger, so the repel can be triggered at any
        // time.
        super(new Properties()
                .stacksTo(64)
                .food(new FoodProperties.Builder()
                        .nutrition(12)
                        .saturationModifier(1.2f)
                        .alwaysEdible()
                        .build()));
    }

    @Override
    public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, list, flag);
        list.add(Component.literal("§7A delicacy to Vikings, absolute poison to Dragons."));
        list.add(Component.literal("§eEat to make all nearby dragons flee!"));
    }

    @Override
    public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
        // super applies the food and shrinks the stack; its result is returned unchanged after the
        // repel runs.
        ItemStack resultStack = super.finishUsingItem(itemstack, world, entity);

        if (!world.isClientSide() && entity instanceof Player player && world instanceof ServerLevel serverLevel) {

            double radius = 16.0;
            // inflate grows the player's box by 16 blocks on every side, so the search area is a
            // box rather than a sphere.
            AABB area = player.getBoundingBox().inflate(radius);
            List<LivingEntity> nearbyEntities = world.getEntitiesOfClass(LivingEntity.class, area);

            int dragonsRepelled = 0;

            for (LivingEntity target : nearbyEntities) {
                ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType());
                String entityIdString = entityKey.toString();

                boolean isDragon = ALLOWED_DRAGONS.contains(entityIdString) ||
                        entityIdString.contains("dragon") ||
                        entityIdString.contains("nadder");

                if (isDragon) {
                    applyFleeEffect(target, player, serverLevel);
                    dragonsRepelled++;
                }
            }

            // The message is sent only when at least one entity was repelled.
            if (dragonsRepelled > 0) {
                player.displayClientMessage(Component.literal("§cYour breath repelled " + dragonsRepelled + " nearby dragon(s)!"), true);
            }
        }

        return resultStack;
    }

    private static void applyFleeEffect(LivingEntity dragon, Player player, ServerLevel serverLevel) {
        // Amplifier 1 gives level II of each effect, and the 200-tick duration matches the flee
        // countdown.
        dragon.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200, 1));
        dragon.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1));

        CompoundTag tag = dragon.getPersistentData();
        // Only the eater's X and Z are saved, because the flee push is horizontal.
        tag.putInt("EelPanickedTicks", 200);
        tag.putDouble("FleeFromX", player.getX());
        tag.putDouble("FleeFromZ", player.getZ());

        // Emits 15 particles at the body's mid-height, spread 0.5 on each axis, with speed 0.05.
        serverLevel.sendParticles(
                ParticleTypes.SMOKE,
                dragon.getX(), dragon.getY() + (dragon.getBbHeight() / 2.0), dragon.getZ(),
                15, 0.5, 0.5, 0.5, 0.05
        );

        // Passing null as the player lets every nearby player hear the sound, the eater included.
        serverLevel.playSound(
                null,
                dragon.getX(), dragon.getY(), dragon.getZ(),
                SoundEvents.GENERIC_EXTINGUISH_FIRE,
                SoundSource.NEUTRAL,
                1.0f, 1.2f
        );
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (event.getEntity() instanceof LivingEntity entity && !entity.level().isClientSide()) {
            CompoundTag tag = entity.getPersistentData();

            if (tag.contains("EelPanickedTicks")) {
                int ticksLeft = tag.getInt("EelPanickedTicks");

                // Counts down by one per tick while positive; the tick after it reaches 0 removes
                // all three keys, so a fresh 200 gives 200 ticks of fleeing.
                if (ticksLeft > 0) {
                    tag.putInt("EelPanickedTicks", ticksLeft - 1);

                    double fleeX = tag.getDouble("FleeFromX");
                    double fleeZ = tag.getDouble("FleeFromZ");

                    // Example: an eater at X 0, Z 0 and a dragon at 3, 4 give the unit vector 0.6,
                    // 0.8, so the horizontal velocity becomes 0.21, 0.28 while vertical motion is
                    // kept.
                    Vec3 awayVec = new Vec3(entity.getX() - fleeX, 0, entity.getZ() - fleeZ).normalize();

                    // Horizontal motion is replaced rather than added to, so each tick sets the
                    // same flee speed.
                    entity.setDeltaMovement(
                            awayVec.x * 0.35,
                            entity.getDeltaMovement().y,
                            awayVec.z * 0.35
                    );

                    // Flags the velocity change so it is sent to clients.
                    entity.hasImpulse = true;
                } else {
                    tag.remove("EelPanickedTicks");
                    tag.remove("FleeFromX");
                    tag.remove("FleeFromZ");
                }
            }
        }
    }
}
