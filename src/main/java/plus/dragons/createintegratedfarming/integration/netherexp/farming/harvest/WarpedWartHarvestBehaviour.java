/*
 * Lets area harvesters handle two-block warped wart plants. Whichever half is targeted, the check
 * centres on the upper half and checks both halves. It then harvests and replants with the plant's
 * default state.
 */
package plus.dragons.createintegratedfarming.integration.netherexp.farming.harvest;

import java.util.List;

import net.jadenxgamer.netherexp.registry.block.custom.WarpedWartBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;

public class WarpedWartHarvestBehaviour extends AreaCompatibleHarvestBehaviour {

    public static void register() {
        // The provider yields a new behaviour only for warped wart blocks; null leaves other
        // blocks to other providers.
        CustomHarvestBehaviour.REGISTRY.registerProvider(block -> {
            if (block instanceof WarpedWartBlock)
                return new WarpedWartHarvestBehaviour();
            return null;
        });
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext ctx, BlockPos pos, BlockState state) {
        if (!(state.m_60734_() instanceof WarpedWartBlock plant)) {
            return false;
        }

        // A lower half moves up one block, so the seeding position is always the upper half.
        var seedingPos =  state.m_61143_(WarpedWartBlock.HALF)  == DoubleBlockHalf.UPPER ? pos : pos.m_7494_();
        if (!ctx.level().m_46749_(seedingPos) || !ctx.level().m_46749_(seedingPos.m_7495_())) {
            return false;
        }

        var upperSeedingPosState = ctx.level().m_8055_(seedingPos);
        // The block found there must be this same plant and really be the upper half, or the pair
        // is broken.
        if (!upperSeedingPosState.m_60713_(plant) || upperSeedingPosState.m_61143_(WarpedWartBlock.HALF) != DoubleBlockHalf.UPPER) {
            return false;
        }

        var age = upperSeedingPosState.m_61143_(WarpedWartBlock.AGE);
        // With partial harvesting, any age above 0 qualifies; otherwise only full age 3 does.
        if (ctx.harvestPartiallyGrown() ? age <= 0 : age != 3) {
            return false;
        }

        var lowerSeedingPosState = ctx.level().m_8055_(seedingPos.m_7495_());
        // A ripe top needs a matching ripe lower half beneath it.
        if (age == 3
                && (!lowerSeedingPosState.m_60713_(plant)
                || lowerSeedingPosState.m_61143_(WarpedWartBlock.HALF) != DoubleBlockHalf.LOWER
                || lowerSeedingPosState.m_61143_(WarpedWartBlock.AGE) != 3)) {
            return false;
        }
        // A younger top must stand alone, with no lower half of this plant below it.
        if (age < 3 && lowerSeedingPosState.m_60713_(plant)) {
            return false;
        }

        // At age 3 both halves are cleared, otherwise only the top. The upper position is
        // replanted with the default state, using the plant's item.
        return HarvestOperations.harvestPlant(ctx, age == 3 ? List.of(seedingPos, seedingPos.m_7495_()) : List.of(seedingPos), seedingPos, plant.m_49966_(), plant.m_5456_());
    }
}
