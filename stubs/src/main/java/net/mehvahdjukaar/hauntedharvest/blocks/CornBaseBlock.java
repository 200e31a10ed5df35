// Stand-in for Haunted Harvest's corn base, the bottom of the stalk.
package net.mehvahdjukaar.hauntedharvest.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CornBaseBlock extends AbstractCornBlock {
    @Override
    public int getHeight() {
        return 0;
    }

    // The plant is fully grown when every part up to its top is at its last age.
    public boolean isPlantFullyGrown(BlockState state, BlockPos pos, Level level) {
        for (int height = 0; height < 3; height++) {
            BlockState part = level.m_8055_(pos.m_6630_(height));
            if (!(part.m_60734_() instanceof AbstractCornBlock corn) || !corn.m_52307_(part)) return false;
            if (corn instanceof CornTopBlock) return true;
        }
        return false;
    }
}
