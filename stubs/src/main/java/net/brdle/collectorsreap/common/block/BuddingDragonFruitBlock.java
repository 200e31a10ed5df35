// Stand-in for Collector's Reap's budding dragon fruit crop.
package net.brdle.collectorsreap.common.block;

import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BuddingDragonFruitBlock extends CropBlock {
    public BuddingDragonFruitBlock() {
        super(BlockStateProperties.f_61407_);
    }

    public IntegerProperty getAgeProperty() {
        return m_7959_();
    }
}
