/*
 * Makes a flower block that poisons players standing in it and drives away a fixed set of dragon
 * mobs. On the server, each listed dragon scans a cube around itself every ten ticks for the
 * nearest such flower within 8 blocks. It stores that flower's packed position and squared
 * distance in its persistent data, or deletes both keys when none is found. On every tick in
 * between, the stored entry pushes the dragon horizontally away from the flower and halts its
 * pathing. Within a squared distance of 25, it also applies a heavy poison.
 */
package net.torrabex.inferno.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class BlueOleanderBlock extends FlowerBlock {

    /**
     * Entity type registry IDs, compared as "namespace:path" strings, that the tick handler reacts
     * to; every other mob returns early.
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

    public BlueOleanderBlock() {
        super(MobEffects.UNLUCK, 100f, BlockBehaviour.Properties.of()
            .mapColor(MapColor.PLANT)
            .sound(SoundType.GRASS)
            .instabreak()
            .noCollission()
            .offsetType(OffsetType.XZ)
            .pushReaction(PushReaction.DESTROY)
        );
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 100; 
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 60; 
    }

    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        super.entityInside(state, level, pos, entity);
        // The existing-poison check keeps the 200-tick effect from restarting every tick the
        // player stays inside. A new effect is only given once the old one has run out.
        if (!level.isClientSide() && entity instanceof Player player) {
            if (!player.hasEffect(MobEffects.POISON)) {
                player.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 0, false, true, true));
            }
        }
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof Mob dragon) || dragon.level().isClientSide()) return;

        ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(dragon.getType());
        String entityIdString = entityKey.toString();
        
        if (!ALLOWED_DRAGONS.contains(entityIdString)) return;

        Level world = dragon.level();
        BlockPos dragonPos = dragon.blockPosition();

        int radius = 8;
        
        BlockPos closestFlowerPos = null;
        double closestDistSq = Double.MAX_VALUE;
        
        // The cube spans 17 × 17 × 17 = 4913 block lookups, so it only runs on every tenth tick.
        // The other nine ticks reuse the stored result.
        if (dragon.tickCount % 10 == 0) {
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos checkPos = dragonPos.offset(x, y, z);
                        if (world.getBlockState(checkPos).getBlock() instanceof BlueOleanderBlock) {
                            double distSq = dragonPos.distSqr(checkPos);
                            // This trims the cube to a sphere. For example, offset (8, 8, 0) has
                            // distSq 128, which is over 64, so that flower is ignored even though
                            // it lies inside the cube.
                            if (distSq <= radius * radius && distSq < closestDistSq) {
                                closestDistSq = distSq;
                                closestFlowerPos = checkPos;
                            }
                        }
                    }
                }
            }
            
            if (closestFlowerPos != null) {
                dragon.getPersistentData().putLong("ClosestOleanderPos", closestFlowerPos.asLong());
                dragon.getPersistentData().putDouble("ClosestOleanderDistSq", closestDistSq);
            } else {
                // Deleting both keys ends the push from the next tick on, through the check below.
                dragon.getPersistentData().remove("ClosestOleanderPos");
                dragon.getPersistentData().remove("ClosestOleanderDistSq");
            }
        }

        // Returns for a dragon that has not been scanned yet or that found no flower.
        if (!dragon.getPersistentData().contains("ClosestOleanderPos")) return;

        BlockPos flowerPos = BlockPos.of(dragon.getPersistentData().getLong("ClosestOleanderPos"));
        double distSq = dragon.getPersistentData().getDouble("ClosestOleanderDistSq");

        Vec3 flowerVec = Vec3.atCenterOf(flowerPos);
        Vec3 awayVec = dragon.position().subtract(flowerVec).normalize();
        
        double pushSpeed = 0.3; 
        // Only the horizontal velocity is replaced, at 0.3 blocks per tick away from the flower's
        // center, while the vertical velocity is kept. hasImpulse marks the velocity as changed
        // outside normal movement.
        dragon.setDeltaMovement(awayVec.x * pushSpeed, dragon.getDeltaMovement().y, awayVec.z * pushSpeed);
        dragon.hasImpulse = true;
        dragon.getNavigation().stop();

        // The distance read here is the one stored at the last scan, so it can be up to nine ticks
        // stale. A value of 25 means within 5 blocks. The poison lasts 1200 ticks at amplifier 29
        // and is only added when the dragon has no poison already.
        if (distSq <= 25.0) {
            if (!dragon.hasEffect(MobEffects.POISON)) {
                dragon.addEffect(new MobEffectInstance(MobEffects.POISON, 1200, 29, false, false, true));
            }
        }
    }
}
