// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// What the server does with a player's right-clicks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    // Right-click in the air.
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        // The game's spectator, cooldown and creative-mode handling is not done here.
        InteractionResultHolder<ItemStack> holder = stack.use(level, player, hand);
        ItemStack result = holder.getObject();
        if (result != stack) {
            player.setItemInHand(hand, result);
        }
        return holder.getResult();
    }

    // Right-click on a block: the block first, then the item, unless the block took the click.
    // Sneaking with something in hand skips the block.
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand,
            BlockHitResult hit) {
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        boolean holding = !player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty();
        if (!(player.isShiftKeyDown() && holding)) {
            ItemInteractionResult blockResult = state.useItemOn(stack, level, player, hand, hit);
            // When the result is PASS_TO_DEFAULT_BLOCK_INTERACTION in the main hand, the game
            // calls the block's useWithoutItem; that never happens here.
            if (blockResult.result().consumesAction()) {
                return blockResult.result();
            }
        }
        if (stack.isEmpty()) {
            return InteractionResult.PASS;
        }
        return stack.useOn(new UseOnContext(player, hand, hit));
    }
}
