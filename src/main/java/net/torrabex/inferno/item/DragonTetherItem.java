/*
 * Ties a living entity whose type ID qualifies as a dragon to an anchor block and keeps it within
 * a set radius. The item's custom data holds the anchor, the limit and the bound entity's UUID and
 * name. The entity's persistent data holds its own copy of the anchor and limit, which the static
 * tick handler reads on the server each tick to pull it back. The expected order is: right-click a
 * block to set the anchor, right-click the entity to bind it, right-click air to change the limit,
 * and shift-right-click a block or entity to clear both sides.
 */
package net.torrabex.inferno.item;

import java.util.List;
import java.util.Set;
import java.util.UUID;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class DragonTetherItem extends Item {

    /**
     * Exact entity type IDs accepted as dragons. interactLivingEntity also accepts any ID
     * containing "dragon" or "nadder", so this set is not the only gate.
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

    public DragonTetherItem() {
        // Each stack carries its own anchor and bound entity, so stacks hold a single item.
        super(new Properties().stacksTo(1));
    }

    // --- Adds the shiny enchantment glint when an anchor is set ---
    @Override
    public boolean isFoil(ItemStack itemstack) {
        // The glint shows only while HasAnchor is true; a stack with no custom data returns false.
        CustomData customData = itemstack.get(DataComponents.CUSTOM_DATA);
        return (customData != null && customData.copyTag().getBoolean("HasAnchor"));
    }

    @Override
    public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, list, flag);

        // When keys are missing, the tooltip falls back to a 6-block limit and the name "None",
        // the same limit default used elsewhere. Anchor coordinates are read only when HasAnchor
        // is set, so a stack without an anchor shows the placement hint instead.
        CustomData customData = itemstack.get(DataComponents.CUSTOM_DATA);
        int maxDistance = 6;
        String dragonName = "None";
        boolean hasAnchor = false;
        int anchorX = 0, anchorY = 0, anchorZ = 0;

        if (customData != null) {
            CompoundTag tag = customData.copyTag();
            if (tag.contains("MaxDistance")) maxDistance = tag.getInt("MaxDistance");
            hasAnchor = tag.getBoolean("HasAnchor");
            if (hasAnchor) {
                anchorX = tag.getInt("AnchorX");
                anchorY = tag.getInt("AnchorY");
                anchorZ = tag.getInt("AnchorZ");
            }
            if (tag.contains("DragonName")) dragonName = tag.getString("DragonName");
        }

        list.add(Component.literal("§7Tether Limit: §b" + maxDistance + " blocks"));

        if (hasAnchor) {
            list.add(Component.literal("§aBound Dragon: §f" + dragonName));
            list.add(Component.literal("§aAnchor: §f" + anchorX + ", " + anchorY + ", " + anchorZ));
            list.add(Component.literal("§eShift + Right-Click block/entity §7to clear."));
        } else {
            list.add(Component.literal("§7Right-click a block to set anchor point."));
        }

        // --- Instructions ---
        list.add(Component.literal("§8Right-click in air: §7+1 Distance"));
        list.add(Component.literal("§8Shift + Right-click in air: §7-1 Distance"));
    }

    // --- In-air right-click adjusts tether distance ---
    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        // All tag changes happen on the server only; the client just reports success so the hand
        // swings.
        if (!world.isClientSide && world instanceof ServerLevel serverLevel) {
            // getOrCreateTag returns a copy of the custom data, so the edits below only take
            // effect once written back with set.
            CompoundTag tag = getOrCreateTag(itemstack);

            // Example: a fresh stack starts at 6; a right-click makes it 7, and a
            // shift-right-click makes it 5. Values stay within 1 to 64, so shift at 1 stays 1 and
            // a plain click at 64 stays 64.
            int currentDistance = tag.contains("MaxDistance") ? tag.getInt("MaxDistance") : 6;

            // 1. Calculate the new distance
            if (player.isShiftKeyDown()) {
                currentDistance = Math.max(1, currentDistance - 1); // Don't drop below 1 block
            } else {
                currentDistance = Math.min(64, currentDistance + 1); // Cap at 64 blocks
            }

            // 2. Save it to the Item NBT
            tag.putInt("MaxDistance", currentDistance);
            itemstack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            player.setItemInHand(hand, itemstack);

            // 3. Feedback
            if (player.isShiftKeyDown()) {
                player.displayClientMessage(Component.literal("§eTether distance decreased: §b" + currentDistance + " blocks"), true);
            } else {
                player.displayClientMessage(Component.literal("§aTether distance increased: §b" + currentDistance + " blocks"), true);
            }

            // 4. Instantly sync the new distance to the dragon if one is bound!
            if (tag.contains("DragonUUID")) {
                // Only the limit is pushed; the anchor stamped on the entity at binding is left as
                // it is.
                syncDragonDistance(serverLevel, tag.getString("DragonUUID"), currentDistance);
            }

            return InteractionResultHolder.success(itemstack);
        }

        return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level world = context.getLevel();
        ItemStack itemstack = context.getItemInHand();
        Player player = context.getPlayer();
        InteractionHand hand = context.getHand();

        if (!world.isClientSide && world instanceof ServerLevel serverLevel) {
            CompoundTag tag = getOrCreateTag(itemstack);

            // Shift-clicking clears the link even when no anchor is set. clearTetherLinkServer
            // must run before the keys are removed, because it reads DragonUUID and the anchor
            // coordinates from this tag.
            if (player != null && player.isShiftKeyDown()) {
                clearTetherLinkServer(serverLevel, tag);
                tag.remove("HasAnchor");
                tag.remove("AnchorX");
                tag.remove("AnchorY");
                tag.remove("AnchorZ");
                tag.remove("DragonUUID");
                tag.remove("DragonName");

                itemstack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
                player.setItemInHand(hand, itemstack);
                player.displayClientMessage(Component.literal("§eTether link cleared."), true);
                return InteractionResult.SUCCESS;
            }

            // An existing anchor blocks re-anchoring, which keeps the item's anchor equal to the
            // coordinates stamped on the bound entity.
            if (tag.getBoolean("HasAnchor")) {
                if (player != null) player.displayClientMessage(Component.literal("§cYou must clear the tether link before changing the anchor location!"), true);
                return InteractionResult.FAIL;
            }

            // The anchor is the block next to the clicked face, not the clicked block: clicking
            // the top of a block at 5, 63, 5 stores 5, 64, 5.
            BlockPos pos = context.getClickedPos().relative(context.getClickedFace());

            tag.putBoolean("HasAnchor", true);
            tag.putInt("AnchorX", pos.getX());
            tag.putInt("AnchorY", pos.getY());
            tag.putInt("AnchorZ", pos.getZ());

            // Seeds the default limit so that binding and the tooltip read an explicit value.
            if (!tag.contains("MaxDistance")) tag.putInt("MaxDistance", 6);

            itemstack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            if (player != null) player.setItemInHand(hand, itemstack);

            if (player != null) player.displayClientMessage(Component.literal("§aTether anchor point set! Right-click your dragon to bind."), true);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.sidedSuccess(world.isClientSide());
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack itemstack, Player player, LivingEntity interactionTarget, InteractionHand hand) {
        Level world = player.level();
        if (!world.isClientSide && world instanceof ServerLevel serverLevel) {
            CompoundTag itemTag = getOrCreateTag(itemstack);

            // Clears the link stored on the item and also strips tether data from the clicked
            // entity itself, whether or not it was the bound one.
            if (player.isShiftKeyDown()) {
                clearTetherLinkServer(serverLevel, itemTag);

                CompoundTag entityTag = interactionTarget.getPersistentData();
                entityTag.remove("Tethered");
                entityTag.remove("TetherX");
                entityTag.remove("TetherY");
                entityTag.remove("TetherZ");
                entityTag.remove("MaxTetherDistance");

                itemTag.remove("HasAnchor");
                itemTag.remove("AnchorX");
                itemTag.remove("AnchorY");
                itemTag.remove("AnchorZ");
                itemTag.remove("DragonUUID");
                itemTag.remove("DragonName");

                itemstack.set(DataComponents.CUSTOM_DATA, CustomData.of(itemTag));
                player.setItemInHand(hand, itemstack);
                if (player != null) player.displayClientMessage(Component.literal("§eTether link cleared."), true);
                return InteractionResult.SUCCESS;
            }

            // Binding requires an anchor, set first through useOn.
            if (!itemTag.getBoolean("HasAnchor")) {
                if (player != null) player.displayClientMessage(Component.literal("§cRight-click a block first to set an anchor point!"), true);
                return InteractionResult.FAIL;
            }

            ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(interactionTarget.getType());
            String entityIdString = entityKey.toString();

            // An entity passes if its ID is in the set or merely contains "dragon" or "nadder", so
            // an entity from any namespace with such an ID qualifies.
            boolean isDragon = ALLOWED_DRAGONS.contains(entityIdString) ||
                    entityIdString.contains("dragon") ||
                    entityIdString.contains("nadder");

            if (!isDragon) {
                if (player != null) player.displayClientMessage(Component.literal("§cThat is not a recognized dragon! ID: " + entityIdString), true);
                return InteractionResult.FAIL;
            }

            CompoundTag entityTag = interactionTarget.getPersistentData();
            int maxDist = itemTag.contains("MaxDistance") ? itemTag.getInt("MaxDistance") : 6;

            // Rebinding releases the entity previously bound to this item first, so the item's
            // UUID then points only at the new target.
            if (itemTag.contains("DragonUUID")) {
                clearEntityTetherData(serverLevel, itemTag.getString("DragonUUID"));
            }

            // The entity gets its own copy of the anchor and limit, so the tick handler works
            // without the item. Later limit changes reach it only through syncDragonDistance.
            entityTag.putBoolean("Tethered", true);
            entityTag.putInt("TetherX", itemTag.getInt("AnchorX"));
            entityTag.putInt("TetherY", itemTag.getInt("AnchorY"));
            entityTag.putInt("TetherZ", itemTag.getInt("AnchorZ"));
            entityTag.putInt("MaxTetherDistance", maxDist); // Stamped directly to entity

            itemTag.putString("DragonUUID", interactionTarget.getUUID().toString());

            String displayName;
            // A custom name is preferred; otherwise the entity type's description is stored for
            // the tooltip.
            if (interactionTarget.hasCustomName() && interactionTarget.getCustomName() != null) {
                displayName = interactionTarget.getCustomName().getString();
            } else {
                displayName = interactionTarget.getType().getDescription().getString();
            }
            itemTag.putString("DragonName", displayName);

            itemstack.set(DataComponents.CUSTOM_DATA, CustomData.of(itemTag));
            player.setItemInHand(hand, itemstack);

            if (player != null) player.displayClientMessage(Component.literal("§aTethered " + displayName + " to anchor!"), true);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.sidedSuccess(world.isClientSide());
    }

    // --- EVENT BUS: Enforces the leash by pulling tethered entities back toward the anchor ---
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        // Runs after each entity's tick on the server; only living entities with Tethered set are
        // affected.
        if (event.getEntity() instanceof LivingEntity entity && !entity.level().isClientSide()) {
            CompoundTag tag = entity.getPersistentData();

            if (tag.getBoolean("Tethered")) {
                // The target is the horizontal center of the anchor block at its bottom face; for
                // example, anchor 10, 64, 10 gives 10.5, 64.0, 10.5.
                double targetX = tag.getInt("TetherX") + 0.5;
                double targetY = tag.getInt("TetherY");
                double targetZ = tag.getInt("TetherZ") + 0.5;

                double maxRadius = tag.contains("MaxTetherDistance") ? tag.getInt("MaxTetherDistance") : 6.0;

                // Comparing squared distances avoids a square root. With limit 6, an entity at
                // 20.5, 64, 10.5 is 100 squared blocks away, above 36, so it is pulled.
                double distanceSq = entity.distanceToSqr(targetX, targetY, targetZ);

                if (distanceSq > (maxRadius * maxRadius)) {
                    double deltaX = targetX - entity.getX();
                    double deltaY = targetY - entity.getY();
                    double deltaZ = targetZ - entity.getZ();

                    // Each tick the pull adds 5% of the offset to the entity's motion: the
                    // 10-block X offset above adds -0.5 to X velocity that tick. Inside the radius
                    // nothing is applied, so the entity moves freely.
                    double pullStrength = 0.05;

                    // We add our pull force to their current movement to create smooth acceleration
                    entity.setDeltaMovement(entity.getDeltaMovement().add(
                            deltaX * pullStrength,
                            deltaY * pullStrength,
                            deltaZ * pullStrength
                    ));
                }
            }
        }
    }

    // --- HELPER METHODS ---

    private CompoundTag getOrCreateTag(ItemStack stack) {
        // Returns a copy of the stack's custom data, or an empty tag when there is none; callers
        // must write it back with set.
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        return customData != null ? customData.copyTag() : new CompoundTag();
    }

    /**
     * Releases the bound entity by UUID, then scans every entity in every server level and clears
     * any whose tether coordinates equal this item's anchor. The match uses the coordinates alone,
     * so any other entity tethered at the same spot is released too.
     */
    private void clearTetherLinkServer(ServerLevel serverLevel, CompoundTag itemTag) {
        if (itemTag.contains("DragonUUID")) clearEntityTetherData(serverLevel, itemTag.getString("DragonUUID"));
        if (itemTag.contains("AnchorX") && itemTag.contains("AnchorY") && itemTag.contains("AnchorZ")) {
            int ax = itemTag.getInt("AnchorX"), ay = itemTag.getInt("AnchorY"), az = itemTag.getInt("AnchorZ");
            for (ServerLevel level : serverLevel.getServer().getAllLevels()) {
                for (Entity entity : level.getAllEntities()) {
                    CompoundTag etag = entity.getPersistentData();
                    if (etag.getBoolean("Tethered") && etag.getInt("TetherX") == ax &&
                            etag.getInt("TetherY") == ay && etag.getInt("TetherZ") == az) {
                        etag.remove("Tethered");
                        etag.remove("TetherX");
                        etag.remove("TetherY");
                        etag.remove("TetherZ");
                        etag.remove("MaxTetherDistance");
                    }
                }
            }
        }
    }

    /**
     * Any exception, including one from a malformed UUID string, is swallowed and nothing is
     * cleared.
     */
    private static void clearEntityTetherData(ServerLevel serverLevel, String uuidStr) {
        try {
            UUID uuid = UUID.fromString(uuidStr);
            Entity entity = findEntityByUUID(serverLevel, uuid);
            if (entity != null) {
                CompoundTag tag = entity.getPersistentData();
                tag.remove("Tethered");
                tag.remove("TetherX");
                tag.remove("TetherY");
                tag.remove("TetherZ");
                tag.remove("MaxTetherDistance");
            }
        } catch (Exception ignored) {}
    }

    // Instantly updates the dragon's distance if you adjust it in the item
    private static void syncDragonDistance(ServerLevel serverLevel, String uuidStr, int newDistance) {
        try {
            UUID uuid = UUID.fromString(uuidStr);
            Entity entity = findEntityByUUID(serverLevel, uuid);
            if (entity != null) {
                entity.getPersistentData().putInt("MaxTetherDistance", newDistance);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Checks the given level first, then every server level, and returns the first match or null.
     */
    private static Entity findEntityByUUID(ServerLevel serverLevel, UUID uuid) {
        Entity entity = serverLevel.getEntity(uuid);
        if (entity != null) return entity;
        for (ServerLevel level : serverLevel.getServer().getAllLevels()) {
            entity = level.getEntity(uuid);
            if (entity != null) return entity;
        }
        return null;
    }
}
