// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world;

/**
 * Only two of the game's six results exist here.
 */
public enum ItemInteractionResult {
    SUCCESS,
    PASS_TO_DEFAULT_BLOCK_INTERACTION;

    public InteractionResult result() {
        return this == SUCCESS ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}
