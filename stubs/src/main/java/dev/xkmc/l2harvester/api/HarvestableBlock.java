// Stand-in for the l2harvester api: a block that tells what harvesting it gives.
package dev.xkmc.l2harvester.api;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface HarvestableBlock {
    @Nullable
    HarvestResult getHarvestResult(Level level, BlockState state, BlockPos pos);
}
