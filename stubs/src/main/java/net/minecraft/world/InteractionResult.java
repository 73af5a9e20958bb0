// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world;

/**
 * The game's SUCCESS_NO_ITEM_USED and CONSUME_PARTIAL are not declared here.
 */
public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    // The client reports SUCCESS (so the hand swings); the server reports CONSUME.
    public static InteractionResult sidedSuccess(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }

    public boolean consumesAction() {
        return this == SUCCESS || this == CONSUME;
    }
}
