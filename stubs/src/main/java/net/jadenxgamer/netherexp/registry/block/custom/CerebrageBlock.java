// Stand-in for Nether Experience's cerebrage.
package net.jadenxgamer.netherexp.registry.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CerebrageBlock extends Block {
    public static final IntegerProperty AGE = BlockStateProperties.f_222999_;

    public CerebrageBlock() {
        super(AGE);
    }
}
