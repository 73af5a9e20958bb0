/*
 * Stone-sounding full block, hardness 1.5 and blast resistance 6, with no overridden behaviour.
 */
package net.torrabex.inferno.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SKBlockBlock extends Block {
    public SKBlockBlock() {
        super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5F, 6.0F));
    }
}
