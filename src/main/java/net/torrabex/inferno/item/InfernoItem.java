/*
 * Defines a three-charge sword whose durability stands for remaining gas, so the stack's damage
 * value is the shared state. Hits and right-clicks hand off to external procedures. Using it on a
 * matching dragon entity resets the damage to zero, which refills every charge. The tooltip reads
 * charges back as max damage minus current damage, so any code that damages the stack spends gas
 * and any code that sets damage to 0 refills it.
 */
package net.torrabex.inferno.item;

import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.torrabex.inferno.procedures.InfernoLivingEntityIsHitWithToolProcedure;
import net.torrabex.inferno.procedures.InfernoRightclickedProcedure;

public class InfernoItem extends SwordItem {

    /**
     * Exact entity ids checked first; the substring tests in interactLivingEntity also accept
     * other ids that merely contain those names.
     */
    private static final Set<String> CHARGE_DRAGONS = Set.of(
            "bookofdragons:monstrousnightmare",
            "bookofdragons:hiddeous_zippleback"
    );

    /**
     * Tier used for both the sword stats and its attribute modifiers; the empty repair ingredient
     * matches no item, so no material can repair the stack.
     */
    private static final Tier TOOL_TIER = new Tier() {
        @Override public int getUses()                  { return 3; }
        @Override public float getSpeed()               { return 4f; }
        @Override public float getAttackDamageBonus()   { return 0f; }
        @Override public TagKey<Block> getIncorrectBlocksForDrops()
                                                        { return BlockTags.INCORRECT_FOR_STONE_TOOL; }
        @Override public int getEnchantmentValue()      { return 14; }
        @Override public Ingredient getRepairIngredient(){ return Ingredient.of(); }
    };

    public InfernoItem() {
        // Durability 3 agrees with the literal "/ 3" in the tooltip; an attack speed of −3 on the
        // player's base of 4 leaves 1 attack per second.
        super(TOOL_TIER,
            new Item.Properties()
                .durability(3)
                .attributes(SwordItem.createAttributes(TOOL_TIER, -1.0f, -3f)));
    }

    @Override
    public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Hands the on-hit effects to the procedure, with the victim first and the attacker
        // second.
        InfernoLivingEntityIsHitWithToolProcedure.execute(entity, sourceentity);
        return true;
    }

    /**
     * Empty override, so the superclass's after-hit handling never runs for this item.
     */
    @Override
    public void postHurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // no-op
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
        // The result from super is returned unchanged after the procedure runs with the player's
        // position and that stack.
        InteractionResultHolder<ItemStack> retval = super.use(world, entity, hand);
        // Receives the stack from super's result.
        InfernoRightclickedProcedure.execute(
            world, entity.getX(), entity.getY(), entity.getZ(), entity, retval.getObject());
        return retval;
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player,
                                                  LivingEntity target, InteractionHand hand) {
        ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType());
        String entityId = entityKey.toString();
        // Example: an id in the set counts, and so does any id such as "x:zippleback_baby";
        // everything else gets the default interaction.
        boolean chargeable = CHARGE_DRAGONS.contains(entityId)
                || entityId.contains("monstrousnightmare")
                || entityId.contains("zippleback");
        if (!chargeable) return super.interactLivingEntity(stack, player, target, hand);
        ItemStack heldStack = player.getItemInHand(hand);
        // Zero damage means full gas: 3 − 0 = 3 in the tooltip.
        heldStack.setDamageValue(0);
        // Sound and message run only on the server, so they happen once; passing null as the
        // player plays the sound to everyone nearby, including the holder.
        if (!player.level().isClientSide()) {
            player.level().playSound(null, player.blockPosition(),
                SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 1.0f, 1.0f);
            player.displayClientMessage(
                Component.literal("§aInferno gas refilled"), true);
        }
        // Swings and returns SUCCESS on both client and server.
        player.swing(hand, true);
        return InteractionResult.SUCCESS;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack itemstack, Item.TooltipContext context,
                                List<Component> list, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, list, flag);
        // Example: damage 1 out of max 3 shows "Gas: 2 / 3"; the divisor is a literal and is not
        // read from max damage.
        int charges = itemstack.getMaxDamage() - itemstack.getDamageValue();
        list.add(Component.literal("§eGas: " + charges + " / 3"));
        list.add(Component.translatable("item.inferno.inferno.description_0"));
    }
}
