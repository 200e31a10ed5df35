// Stand-in for Nether Experience's warped wart: it grows, and grows two high when mature.
package net.jadenxgamer.netherexp.registry.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class WarpedWartBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    public WarpedWartBlock() {
        super(HALF, AGE);
    }
}
