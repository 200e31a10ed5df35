// Stand-in for Collector's Reap's fruit bush: a tall bush crop that bears fruit; the stand-in's
// bushes bear no special fruit.
package net.brdle.collectorsreap.common.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class FruitBushBlock extends TallBushCropBlock {
    private final Item fruit;
    private final int maxBonus;
    private final Item seeds;

    public FruitBushBlock(Item fruit, int maxBonus, Item seeds) {
        super(BlockStateProperties.f_61408_, 3);
        this.fruit = fruit;
        this.maxBonus = maxBonus;
        this.seeds = seeds;
    }

    public Item getFruit() {
        return fruit;
    }

    public Optional<Item> getSpecialFruit() {
        return Optional.empty();
    }

    public boolean isSpecial(Level level, BlockPos pos) {
        return getSpecialFruit().isPresent();
    }

    public int getMaxBonus() {
        return maxBonus;
    }

    public Item getSeeds() {
        return seeds;
    }
}
