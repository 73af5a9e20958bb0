// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public final class ClientHooks {
    private ClientHooks() {
    }

    // The item's extension may swap the posed default armour model for its own, which takes over the pose.
    public static Model getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot,
            HumanoidModel<?> original) {
        HumanoidModel<?> replacement = IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot,
                original);
        if (replacement != original) {
            copyModelProperties(original, replacement);
        }
        return replacement;
    }

    public static void copyModelProperties(HumanoidModel<?> from, HumanoidModel<?> to) {
        // Only part poses and three flags are copied here, whereas NeoForge also copies each
        // part's visibility and the arm poses.
        to.head.copyFrom(from.head);
        to.hat.copyFrom(from.hat);
        to.body.copyFrom(from.body);
        to.rightArm.copyFrom(from.rightArm);
        to.leftArm.copyFrom(from.leftArm);
        to.rightLeg.copyFrom(from.rightLeg);
        to.leftLeg.copyFrom(from.leftLeg);
        to.crouching = from.crouching;
        to.riding = from.riding;
        to.young = from.young;
    }
}
