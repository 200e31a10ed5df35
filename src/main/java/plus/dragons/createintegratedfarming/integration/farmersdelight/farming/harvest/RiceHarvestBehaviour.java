/*
 * Harvests two-block Farmer's Delight rice by taking the panicles on top and leaving the rice crop
 * below in place. Either half may be the block passed in. Both halves resolve to the lower rice
 * crop as the root, and the root and the block above it are checked, claimed once and harvested
 * together.
 */
package plus.dragons.createintegratedfarming.integration.farmersdelight.farming.harvest;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;

import vectorwing.farmersdelight.common.block.RiceBlock;
import vectorwing.farmersdelight.common.block.RicePaniclesBlock;
import vectorwing.farmersdelight.common.registry.ModBlocks;

public class RiceHarvestBehaviour extends AreaCompatibleHarvestBehaviour {
    public static void register() {
        // One shared instance serves both halves, which resolve to the same root.
        RiceHarvestBehaviour behaviour = new RiceHarvestBehaviour();
        CustomHarvestBehaviour.REGISTRY.register(ModBlocks.RICE_CROP.get(), behaviour);
        CustomHarvestBehaviour.REGISTRY.register(ModBlocks.RICE_CROP_PANICLES.get(), behaviour);
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        // A rice crop is its own root; any other registered block here is the panicle half, whose
        // root is one block down.
        BlockPos root = state.m_60713_(ModBlocks.RICE_CROP.get()) ? pos : pos.m_7495_();
        BlockPos upper = root.m_7494_();
        var parts = List.of(root, upper);
        if(!HarvestOperations.canHarvest(context, parts)) return false;
        var level = context.level();
        // Both states are read again from the level, since state describes only the half that was
        // passed in.
        BlockState rootState = level.m_8055_(root);
        BlockState panicles = level.m_8055_(upper);
        if(rootState.m_60713_(ModBlocks.RICE_CROP.get()) && rootState.m_61143_(RiceBlock.AGE) == 3 && panicles.m_60713_(ModBlocks.RICE_CROP_PANICLES.get())){
            int age = panicles.m_61143_(RicePaniclesBlock.RICE_AGE);
            // With partial harvesting, any panicle age above 0 is taken; otherwise only age 3 is.
            // For example, age 2 passes only with partial harvesting.
            if(context.harvestPartiallyGrown() ? age<=0 : age!=3) return false;
            if(!context.claimHarvest(root)) return false;
            // Only the panicles are harvested: with replanting they are reset to age 0, otherwise
            // they are replaced, and the drops go to collect.
            CustomHarvestBehaviour.harvestBlock(context.level(), upper,
                    context.replant() ? panicles.m_61124_(RicePaniclesBlock.RICE_AGE, 0) : panicles.m_60819_().m_76188_(), null, context.tool(),
                    1.0F, context::collect);
            return true;
        }
        return false;
    }
}
