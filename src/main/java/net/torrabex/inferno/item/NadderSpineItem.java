/*
 * Reusable launcher: each use has the server fire a NadderSpineProjectileEntity along the player's
 * view, and the stack is never shrunk.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.torrabex.inferno.entity.NadderSpineProjectileEntity;

public class NadderSpineItem extends Item {
    public NadderSpineItem() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // Only the server spawns the needle; the client just swings the arm.
        if (!world.isClientSide()) {
            NadderSpineProjectileEntity needle = new NadderSpineProjectileEntity(player, world);
            // Speed 3 with no inaccuracy, twice the fire bomb's 1.5, so the needle flies flatter
            // and farther.
            needle.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, 3f, 0f);
            world.addFreshEntity(needle);
        }
        // Both sides report success, so the client plays the swing even though it spawns nothing.
        return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
    }
}
