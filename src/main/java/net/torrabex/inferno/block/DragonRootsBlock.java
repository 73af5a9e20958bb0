package net.torrabex.inferno.block;

/**
 * Same behaviour as DragonRootBlock under its own id; it has no block item of its own.
 */
public class DragonRootsBlock extends DragonRootBlock {
}
