// Stand-in for Farmer's Delight's rice panicles, the upper half of rice.
package vectorwing.farmersdelight.common.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RicePaniclesBlock extends Block {
    public static final IntegerProperty RICE_AGE = BlockStateProperties.f_61407_;

    /**
     * Unlike Farmer's Delight, takes no block properties.
     */
    public RicePaniclesBlock() {
        super(RICE_AGE);
    }
}
