/*
 * Captures a tamed dragon from an allowed list into a single held item and releases it again on a
 * clicked block. Right-clicking a qualifying creature on the server saves its full data into the
 * stack's custom data component and removes it from the world. Using the item on a block recreates
 * the creature from that data beside the clicked face and clears the component. That component is
 * the only state, shared by capture, release, the tooltip and the glint, all keyed on the
 * StoredEntity flag. Normal use, the use animation and block breaking are switched off.
 */
package net.torrabex.inferno.item;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DragonHornItem extends Item {

    // Allowed modded dragons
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

    public DragonHornItem() {
        // One per stack, so each horn carries its own captured creature in its own component.
        super(new Properties().stacksTo(1));
    }

    // Disable right-click eating/drinking animation
    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity livingEntity) {
        return 0; // No use duration
    }

    // Prevent breaking blocks with this item
    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return 0.0F;
    }

    /**
     * Shows the enchantment glint only while the custom data holds StoredEntity as true; a missing
     * component or missing key reads as false, so an empty or just-released horn has no glint.
     */
    public boolean isFoil(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData != null) {
            CompoundTag tag = customData.copyTag();
            return tag.getBoolean("StoredEntity");
        }
        return false;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> list, TooltipFlag flag) {
        super.appendHoverText(stack, context, list, flag);

        list.add(Component.literal("§7Stores a tamed dragon inside... somehow"));

        // Reads a copy of the component; with a creature stored it shows the saved displayName and
        // returns before the Empty line, otherwise Empty is added.
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData != null) {
            CompoundTag tag = customData.copyTag();
            if (tag.getBoolean("StoredEntity")) {
                String displayName = tag.getString("displayName");
                list.add(Component.literal("§aStored Dragon : §f" + displayName));
                return;
            }
        }
        list.add(Component.literal("§7Empty"));
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand hand) {
        Level world = player.level();

        // Capture runs only on the server; the client falls through to the sided result, which is
        // SUCCESS there, while a refused capture on the server returns CONSUME.
        if (!world.isClientSide()) {
            ItemStack heldStack = player.getItemInHand(hand);

            CustomData customData = heldStack.get(DataComponents.CUSTOM_DATA);
            // An absent component becomes an empty tag, so getBoolean gives false and the horn
            // counts as empty.
            CompoundTag tag = customData != null ? customData.copyTag() : new CompoundTag();

            ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(interactionTarget.getType());
            String entityIdString = entityKey.toString();

            // Creatures that are not TamableAnimal count as untamed. All four tests below must
            // hold (horn empty, target not a player, id allowed, tamed); failing any leaves both
            // horn and creature untouched.
            boolean isTamed = interactionTarget instanceof TamableAnimal tamable && tamable.isTame();

            // Only allow if empty and entity is allowed and tamed
            if (!tag.getBoolean("StoredEntity") && !(interactionTarget instanceof Player)
                    && ALLOWED_DRAGONS.contains(entityIdString)
                    && isTamed) {

                CompoundTag entityNBT = new CompoundTag();
                // saveWithoutId leaves out the type id, so it is added by hand; EntityType.by
                // reads it back on release, and without it the creature could not be recreated.
                interactionTarget.saveWithoutId(entityNBT);
                entityNBT.putString("id", entityIdString);

                String displayName;
                // A custom name wins; otherwise the entity type's description is stored for the
                // tooltip.
                if (interactionTarget.hasCustomName() && interactionTarget.getCustomName() != null) {
                    displayName = interactionTarget.getCustomName().getString();
                } else {
                    displayName = interactionTarget.getType().getDescription().getString();
                }

                // Built as a fresh tag rather than an edit of the copied one, so any other keys in
                // the old component are dropped.
                CompoundTag containerTag = new CompoundTag();
                containerTag.putBoolean("StoredEntity", true);
                containerTag.putString("id", entityIdString);
                containerTag.putString("displayName", displayName);
                containerTag.put("EntityData", entityNBT);

                heldStack.set(DataComponents.CUSTOM_DATA, CustomData.of(containerTag));
                // The creature is discarded only after its data is on the stack, so the saved copy
                // is its only remaining form until release.
                interactionTarget.discard();

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.sidedSuccess(world.isClientSide());
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level world = context.getLevel();
        ItemStack stack = context.getItemInHand();
        BlockPos pos = context.getClickedPos();

        // Release is server-only and needs a ServerLevel both to create the entity and to draw the
        // random yaw.
        if (!world.isClientSide() && world instanceof ServerLevel serverLevel) {
            CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
            if (customData != null) {
                CompoundTag tag = customData.copyTag();

                // Needs both the flag and the saved EntityData; a component lacking either leaves
                // the horn unchanged.
                if (tag.getBoolean("StoredEntity") && tag.contains("EntityData")) {
                    CompoundTag entityNBT = tag.getCompound("EntityData");
                    // Looks up the type from the id added at capture; an id with no registered
                    // type yields empty and nothing is spawned.
                    Optional<EntityType<?>> typeOpt = EntityType.by(entityNBT);

                    if (typeOpt.isPresent()) {
                        EntityType<?> type = typeOpt.get();
                        Entity entity = type.create(serverLevel);

                        if (entity != null) {
                            // load restores the saved state, including the old position, which
                            // moveTo then overwrites.
                            entity.load(entityNBT);
                            // Centred on the block next to the clicked face, e.g. the top of a
                            // block at y=64 gives 65. The yaw is random from 0 to 360.
                            BlockPos releasePos = pos.relative(context.getClickedFace());
                            entity.moveTo(releasePos.getX() + 0.5, releasePos.getY(), releasePos.getZ() + 0.5, serverLevel.random.nextFloat() * 360F, 0.0F);
                            serverLevel.addFreshEntity(entity);

                            // Clear the container data
                            stack.remove(DataComponents.CUSTOM_DATA);
                            // After the removal the horn is empty again, loses its glint, shows
                            // Empty and can capture another dragon.
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            }
        }

        // Reached on the client and whenever the horn is empty or its data cannot be turned into
        // an entity.
        return InteractionResult.sidedSuccess(world.isClientSide());
    }

    /**
     * Passing lets the game move on to other handling instead of treating the click as used.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
        // Disable default right-click use
        return InteractionResultHolder.pass(entity.getItemInHand(hand));
    }
}
