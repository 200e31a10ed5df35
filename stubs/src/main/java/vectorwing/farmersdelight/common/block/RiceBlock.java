// Stand-in for Farmer's Delight's rice crop, the lower half of rice.
package vectorwing.farmersdelight.common.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RiceBlock extends Block {
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * Unlike Farmer's Delight, takes no block properties.
     */
    public RiceBlock() {
        super(AGE);
    }
}
