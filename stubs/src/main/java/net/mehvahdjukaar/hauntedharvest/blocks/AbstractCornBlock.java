// Stand-in for Haunted Harvest's corn: a stalk of up to three crop blocks, each at its height.
package net.mehvahdjukaar.hauntedharvest.blocks;

import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public abstract class AbstractCornBlock extends CropBlock {
    protected AbstractCornBlock() {
        super(BlockStateProperties.f_61407_);
    }

    public abstract int getHeight();
}
