// Stand-in for Collector's Reap's tall bush crop: a crop whose lower half grows an upper half
// once it reaches its tall age.
package net.brdle.collectorsreap.common.block;

import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TallBushCropBlock extends CropBlock {
    private final int tallAge;

    public TallBushCropBlock(IntegerProperty age, int tallAge) {
        super(age, DoublePlantBlock.f_52858_);
        this.tallAge = tallAge;
    }

    public IntegerProperty getAgeProperty() {
        return m_7959_();
    }

    public int getMaxAge() {
        return m_7419_();
    }

    public boolean isMaxAge(BlockState state) {
        return m_52307_(state);
    }

    public boolean isUpper(BlockState state) {
        return state.m_60713_(this) && state.m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.UPPER;
    }

    public boolean isLower(BlockState state) {
        return state.m_60713_(this) && state.m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.LOWER;
    }

    public boolean isTall(BlockState state) {
        return m_52305_(state) >= tallAge;
    }

    public BlockState getStateForAge(int age) {
        return m_52289_(age).m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.LOWER);
    }
}
