/*
 * Plain block with wood sounds and no behaviour beyond the properties its constructor passes to
 * Block; nothing else is overridden.
 */
package net.torrabex.inferno.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DragonShipStructureBlock extends Block {
    public DragonShipStructureBlock() {
        // Planks' hardness and blast resistance, since the ship is built of wood.
        super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.0F, 3.0F));
    }
}
