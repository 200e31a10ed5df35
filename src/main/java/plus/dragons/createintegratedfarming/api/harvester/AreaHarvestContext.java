/*
 * Behaviours call claimHarvest before they change any block, and they pass every drop to collect.
 * HarvestOperations keeps that order. The moving harvester's context grants every claim.
 */
package plus.dragons.createintegratedfarming.api.harvester;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * What a harvester working over an area hands each behaviour: its level and tool, its settings,
 * a claim on a plant so that no plant is harvested twice, and where the harvest goes.
 */
public interface AreaHarvestContext {
    Level level();

    ItemStack tool();

    boolean harvestPartiallyGrown();

    boolean replant();

    /**
     * False when the plant rooted at pos must not be harvested, such as one already taken.
     */
    boolean claimHarvest(BlockPos pos);

    /**
     * Receives each drop on its own. HarvestOperations filters out empty stacks before calling
     * this.
     */
    void collect(ItemStack stack);
}
