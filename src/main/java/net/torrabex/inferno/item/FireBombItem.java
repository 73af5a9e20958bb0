/*
 * Throwable fire bomb: each use has the server spawn a FireBombProjectileEntity along the player's
 * view, and one bomb is used up outside creative mode.
 */
package net.torrabex.inferno.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.torrabex.inferno.entity.FireBombProjectileEntity;

public class FireBombItem extends Item {
    public FireBombItem() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // The projectile is spawned on the server only, and the server then sends it to clients.
        if (!world.isClientSide()) {
            FireBombProjectileEntity bomb = new FireBombProjectileEntity(player, world);
            // Slower than the nadder spine, so the bomb arcs like a thrown snowball.
            bomb.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, 1.5f, 0f);
            world.addFreshEntity(bomb);
        }
        // Creative players keep their bombs.
        if (!player.getAbilities().instabuild) {
            itemstack.shrink(1);
        }
        // The stack shrinks on both sides, so the client's count stays in step; sidedSuccess
        // swings the arm on the client and consumes the use on the server.
        return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
    }
}
