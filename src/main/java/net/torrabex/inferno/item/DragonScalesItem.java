/*
 * Fire-resistant item that plays the eating animation when used, but with a silent eating sound.
 */
package net.torrabex.inferno.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class DragonScalesItem extends Item {
    public DragonScalesItem() {
        super(new Properties().fireResistant());
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.EAT;  // still animate like eating
    }

    @Override
    public SoundEvent getEatingSound() {
        // The empty sound removes the eating noise while the eat animation still plays.
        return SoundEvents.EMPTY;
    }
}
