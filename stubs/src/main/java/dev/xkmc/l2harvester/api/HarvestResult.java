// Stand-in for the l2harvester api: the drops of a harvest, and how the block changes after it.
package dev.xkmc.l2harvester.api;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record HarvestResult(BiConsumer<Level, BlockPos> update, List<ItemStack> drops) {
    public void updateState(Level level, BlockPos pos) {
        update.accept(level, pos);
    }
}
