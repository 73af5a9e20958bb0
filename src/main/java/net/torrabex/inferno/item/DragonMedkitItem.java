/*
 * Heals dragon-like creatures when a player right-clicks them with this item. The target's
 * registry id is checked against a fixed set and two substrings, and anything else gets an
 * action-bar warning and a PASS. On the server an accepted target loses every harmful effect,
 * gains strong regeneration and shows heart particles. The stack then shrinks by one unless the
 * player is in creative building mode. The tooltip describes the same effect the method applies.
 */
package net.torrabex.inferno.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DragonMedkitItem extends Item {

    // All supported dragon types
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

    public DragonMedkitItem() {
        // Stacks to sixteen, and each successful server-side use outside creative mode takes one.
        super(new Properties().stacksTo(16));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> list, TooltipFlag flag) {
        super.appendHoverText(stack, context, list, flag);
        list.add(Component.literal("§7It's smells funny but the Dragons go crazy for it."));
        list.add(Component.literal("§7Removes all harmful effects and applies"));
        list.add(Component.literal("§aRegeneration V §7for 10 seconds."));
        list.add(Component.literal("§eRight-click a dragon to use."));
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand hand) {
        Level world = player.level();

        ResourceLocation entityKey = BuiltInRegistries.ENTITY_TYPE.getKey(interactionTarget.getType());
        String entityIdString = entityKey.toString();

        // A target is accepted if its id is in the set or contains dragon or nadder anywhere,
        // namespace included; for example bookofdragons:gronckle passes both the set test and the
        // dragon test.
        if (!ALLOWED_DRAGONS.contains(entityIdString)
                && !entityIdString.contains("dragon")
                && !entityIdString.contains("nadder")) {

            // The warning is sent only from the server side, so it appears once; both sides return
            // PASS so the click can go to other handlers.
            if (!world.isClientSide() && player != null) {
                player.displayClientMessage(Component.literal("§cThis item can only be used on a dragon!"), true);
            }

            return InteractionResult.PASS;
        }

        if (!world.isClientSide() && world instanceof ServerLevel serverLevel) {

            // Collect harmful effects first, then remove them
            List<Holder<MobEffect>> effectsToRemove = new ArrayList<>();
            for (MobEffectInstance instance : interactionTarget.getActiveEffects()) {
                // getCategory() works on MobEffect, so we need the underlying MobEffect from Holder
                if (instance.getEffect().value().getCategory() == MobEffectCategory.HARMFUL) {
                    effectsToRemove.add(instance.getEffect());
                }
            }

            // Remove harmful effects
            for (Holder<MobEffect> effect : effectsToRemove) {
                interactionTarget.removeEffect(effect);
            }

            // Apply regeneration
            interactionTarget.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 4, false, true));

            // Particle effect
            serverLevel.sendParticles(
                    ParticleTypes.HEART,
                    interactionTarget.getX(),
                    interactionTarget.getY() + interactionTarget.getBbHeight() / 2.0,
                    interactionTarget.getZ(),
                    10,
                    0.6, 0.6, 0.6,
                    0.1
            );

            // Players in creative building mode keep the whole stack.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }

            // Custom name first, otherwise the type's description; used only in the action-bar
            // message.
            String displayName = interactionTarget.hasCustomName() && interactionTarget.getCustomName() != null
                    ? interactionTarget.getCustomName().getString()
                    : interactionTarget.getType().getDescription().getString();

            player.displayClientMessage(Component.literal("§aHealed " + displayName + " with the Dragon Treats!"), true);
        }

        // Gives CONSUME on the server and SUCCESS on the client, so both sides treat the click as
        // handled.
        return InteractionResult.sidedSuccess(world.isClientSide());
    }
}
