/*
 * Makes a wooden block that an axe turns into dragon root items, and a server tick handler that
 * enrages untamed listed dragons near a source. A source is one of these blocks or a player
 * holding an item whose ID contains "dragon_root". Every 20 ticks the handler checks whether the
 * dragon is tamed, finds the nearest source, and updates two persistent-data keys. Those keys
 * carry the enraged state between ticks. On every tick, an enraged dragon charges the nearest
 * living entity within 16 blocks and attacks once it is within 3.
 */
package net.torrabex.inferno.block;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.torrabex.inferno.init.InfernoModItems;

@EventBusSubscriber
public class DragonRootBlock extends Block {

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
    
    /**
     * Together these set up a two-threshold rule. Rage starts only with a source within 16 blocks
     * and is kept while any source stays within 48. After the last source is gone it lingers for
     * 300 ticks, counted down in steps of 20.
     */
    private static final double TRIGGER_RADIUS = 16.0; 
    private static final double RETENTION_RADIUS = 48.0; 
    private static final int LINGER_TICKS = 300; 

    public DragonRootBlock() {
        super(BlockBehaviour.Properties.of()
            .sound(SoundType.WOOD)
            .strength(3.0F, 10.0F)
            .requiresCorrectToolForDrops()
        );
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        
        // Any item with the strip ability counts as an axe, and so does any AxeItem.
        boolean isAxe = stack.canPerformAction(ItemAbilities.AXE_STRIP) || stack.getItem() instanceof AxeItem;
        
        if (!isAxe) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // The client only reports success. Drops, the sound, block removal and tool damage all
        // happen on the server.
        if (level.isClientSide()) return ItemInteractionResult.SUCCESS;

        level.playSound(null, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1f, 1f);

        int fortuneLevel = EnchantmentHelper.getItemEnchantmentLevel(
            level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.FORTUNE), 
            stack
        );

        // The base gives 1 to 3 items, and Fortune adds 0 up to its level. For example, Fortune II
        // gives 0 to 2 extra, for a total of 1 to 5.
        int baseCount = level.getRandom().nextInt(3) + 1;
        int extraDrops = (fortuneLevel > 0) ? level.getRandom().nextInt(fortuneLevel + 1) : 0;
        int totalDrops = baseCount + extraDrops;

        ItemStack dropStack = new ItemStack(InfernoModItems.DRAGON_ROOT_ITEM.get(), totalDrops);
        ItemEntity entityToSpawn = new ItemEntity(level, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, dropStack);
        entityToSpawn.setPickUpDelay(10);
        level.addFreshEntity(entityToSpawn);

        // removeBlock spawns no loot, so the stack above is the only yield of this harvest.
        level.removeBlock(pos, false);
        
        if (stack.isDamageableItem()) {
            // Each harvest costs 1 durability, charged to the slot of the hand used.
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
        }

        return ItemInteractionResult.SUCCESS;
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof Mob dragon) || dragon.level().isClientSide()) return;

        ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(dragon.getType());
        String entityIdString = entityKey.toString();

        if (!ALLOWED_DRAGONS.contains(entityIdString)) return;

        // Gronckles are in the set but are excluded here, so this block never enrages them.
        if (entityIdString.contains("gronckle")) return;

        CompoundTag nbt = dragon.getPersistentData();

        if (dragon.tickCount % 20 == 0) {
            
            boolean isTamed = false;
            if (dragon instanceof TamableAnimal tamable && tamable.isTame()) {
                isTamed = true;
            } else {
                // Mobs that are not TamableAnimal are checked by saving their whole NBT and
                // looking for owner or tamed keys. This happens once per second for each such
                // dragon.
                CompoundTag rootTag = new CompoundTag();
                dragon.save(rootTag);
                if (rootTag.contains("Owner") || rootTag.contains("OwnerUUID") || 
                    rootTag.getBoolean("Tamed") || rootTag.getBoolean("TamingRitualCompleted")) {
                    isTamed = true;
                }
            }

            // A tamed dragon has its rage cleared and returns at once, which also skips the attack
            // section on this tick.
            if (isTamed) {
                if (nbt.contains("EnragedByDragonRoot")) {
                    nbt.remove("EnragedByDragonRoot");
                    nbt.remove("RootLingeringTicks");
                }
                return; 
            }

            boolean isCurrentlyEnraged = nbt.getBoolean("EnragedByDragonRoot");
            // getInt gives 0 when the key is absent, so a dragon that was never enraged starts
            // with no lingering time.
            int lingeringTicks = nbt.getInt("RootLingeringTicks");
            boolean shouldBeEnraged = false;
            
            Level world = dragon.level();

            double closestDistSq = Double.MAX_VALUE;
            double maxCheckRadius = RETENTION_RADIUS; 

            AABB searchBox = dragon.getBoundingBox().inflate(maxCheckRadius);
            List<Player> nearbyPlayers = world.getEntitiesOfClass(Player.class, searchBox);
            
            for (Player player : nearbyPlayers) {
                if (isHoldingDragonRoot(player.getMainHandItem()) || isHoldingDragonRoot(player.getOffhandItem())) {
                    double distSq = dragon.distanceToSqr(player);
                    if (distSq < closestDistSq) closestDistSq = distSq;
                }
            }

            BlockPos dragonPos = dragon.blockPosition();
            int r = (int) maxCheckRadius;
            // Scanning 48 blocks in every direction means 97³ block lookups per dragon on each
            // evaluation. Held items and placed blocks feed the same closestDistSq.
            for (int x = -r; x <= r; x++) {
                for (int y = -r; y <= r; y++) {
                    for (int z = -r; z <= r; z++) {
                        BlockPos checkPos = dragonPos.offset(x, y, z);
                        if (world.getBlockState(checkPos).getBlock() instanceof DragonRootBlock) {
                            double distSq = dragonPos.distSqr(checkPos);
                            if (distSq <= maxCheckRadius * maxCheckRadius && distSq < closestDistSq) {
                                closestDistSq = distSq;
                            }
                        }
                    }
                }
            }

            boolean hasSourceInRange = (closestDistSq <= (RETENTION_RADIUS * RETENTION_RADIUS));
            boolean hasSourceInTriggerRange = (closestDistSq <= (TRIGGER_RADIUS * TRIGGER_RADIUS));

            // Example of the countdown: an enraged dragon that loses every source keeps the stored
            // 300. It then goes 280, 260 and so on down to 0 over fifteen evaluations, and the
            // sixteenth clears it, about 320 ticks in all.
            if (!isCurrentlyEnraged) {
                if (hasSourceInTriggerRange) {
                    shouldBeEnraged = true;
                    lingeringTicks = LINGER_TICKS;
                }
            } else {
                if (hasSourceInRange) {
                    shouldBeEnraged = true;
                    lingeringTicks = LINGER_TICKS;
                } else {
                    if (lingeringTicks > 0) {
                        shouldBeEnraged = true;
                        lingeringTicks -= 20;
                    } else {
                        shouldBeEnraged = false;
                    }
                }
            }

            if (shouldBeEnraged) {
                nbt.putBoolean("EnragedByDragonRoot", true);
                // The Math.max keeps the stored count from going negative.
                nbt.putInt("RootLingeringTicks", Math.max(0, lingeringTicks));
            } else {
                nbt.remove("EnragedByDragonRoot");
                nbt.remove("RootLingeringTicks");
            }
        }

        // Unlike the evaluation above, the charge runs on every tick while the flag is set.
        if (!nbt.getBoolean("EnragedByDragonRoot")) return;

        Level world = dragon.level();

        // Any living entity counts as a target, players, other mobs and other dragons alike,
        // except the dragon itself, dead entities and spectators.
        List<LivingEntity> potentialTargets = world.getEntitiesOfClass(LivingEntity.class, 
            dragon.getBoundingBox().inflate(16.0), 
            target -> target != dragon && target.isAlive() && !target.isSpectator()
        );

        if (!potentialTargets.isEmpty()) {
            potentialTargets.sort((e1, e2) -> Double.compare(dragon.distanceToSqr(e1), dragon.distanceToSqr(e2)));
            LivingEntity target = potentialTargets.get(0);

            Vec3 chargeVec = target.position().subtract(dragon.position()).normalize();
            // Horizontal speed is 0.45 toward the target. Vertical speed is at least 0.1, so the
            // dragon lifts slightly even when the target is below.
            dragon.setDeltaMovement(chargeVec.x * 0.45, Math.max(chargeVec.y * 0.25, 0.1), chargeVec.z * 0.45);
            dragon.hasImpulse = true;
            dragon.getLookControl().setLookAt(target, 30.0F, 30.0F);
            
            // 9.0 squared means within 3 blocks.
            if (dragon.distanceToSqr(target) <= 9.0) {
                dragon.doHurtTarget(target);
            }
        }
        
        // A particle appears on about one tick in five.
        if (world instanceof ServerLevel serverLevel && world.random.nextInt(5) == 0) {
            serverLevel.sendParticles(ParticleTypes.ANGRY_VILLAGER, dragon.getX(), dragon.getY() + (dragon.getBbHeight() / 2.0), dragon.getZ(), 1, 0.3, 0.3, 0.3, 0.0);
        }
    }

    private static boolean isHoldingDragonRoot(ItemStack stack) {
        if (stack.isEmpty()) return false;
        ResourceLocation itemKey = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // Matching uses a substring of the registry path or the description ID. Any item whose ID
        // contains "dragon_root" counts, not only DRAGON_ROOT_ITEM.
        return itemKey.getPath().contains("dragon_root") || stack.getItem().getDescriptionId().contains("dragon_root");
    }
}
