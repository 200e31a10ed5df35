/*
 * Adapts the moving harvester to the area API. harvest wraps the MovementContext in a fresh
 * anonymous AreaHarvestContext on every call and delegates to harvestInArea, so a subclass
 * implements only the area form. The settings are read from Create's server config at each call,
 * not cached.
 */
package plus.dragons.createintegratedfarming.common.farming.harvest;

import com.simibubi.create.content.contraptions.actors.harvester.HarvesterMovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.infrastructure.config.AllConfigs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;

/**
 * A behaviour written once, as harvestInArea; the moving harvester runs it with a context made
 * from itself.
 */
public abstract class AreaCompatibleHarvestBehaviour implements CustomHarvestBehaviour {
    @Override
    public void harvest(HarvesterMovementBehaviour behaviour, MovementContext context, BlockPos pos, BlockState state) {
        // A new context for each visited block. It holds no state, so nothing carries over between
        // positions, and the boolean result is dropped.
        harvestInArea(new AreaHarvestContext() {
            @Override
            public Level level() {
                return context.world;
            }

            // The harvester holds no tool.
            @Override
            public ItemStack tool() {
                return ItemStack.f_41583_;
            }

            @Override
            public boolean harvestPartiallyGrown() {
                // Read fresh on each call, so a config change applies to the next visited block;
                // createConfigDecidesPartialHarvest relies on this.
                return CustomHarvestBehaviour.partial();
            }

            @Override
            public boolean replant() {
                // The tests toggle this with replants. When it is false, harvestPlant breaks every
                // part into its fluid's block.
                return AllConfigs.server().kinetics.harvesterReplants.get();
            }

            // A moving harvester visits each position once, so every claim is granted.
            @Override
            public boolean claimHarvest(BlockPos root) {
                return true;
            }

            @Override
            public void collect(ItemStack stack) {
                // Hands the drop to the harvester's own dropItem, with the contraption's movement
                // context.
                behaviour.dropItem(context, stack);
            }
        }, pos, state);
    }
}
