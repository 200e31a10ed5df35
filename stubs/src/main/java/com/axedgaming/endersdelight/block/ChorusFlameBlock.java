// Stand-in for Ender's Delight's chorus flame.
package com.axedgaming.endersdelight.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class ChorusFlameBlock extends Block {
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    public ChorusFlameBlock() {
        super(AGE);
    }
}
