/*
 * Lets area harvesters pick ripe cerebrage skulls. The block is reset to age 1 and yields random
 * cerebrage and occasional seeds through the shared fruit-picking helper.
 */
package plus.dragons.createintegratedfarming.integration.netherexp.farming.harvest;

import net.jadenxgamer.netherexp.registry.block.JNEBlocks;
import net.jadenxgamer.netherexp.registry.block.custom.CerebrageBlock;
import net.jadenxgamer.netherexp.registry.item.JNEItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;
import net.minecraft.world.level.block.state.BlockState;

public class CerebrageHarvestBehaviour extends AreaCompatibleHarvestBehaviour {

    public static void register() {
        CustomHarvestBehaviour.REGISTRY.register(JNEBlocks.CEREBRAGE_SKULL.get(), new CerebrageHarvestBehaviour());
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext ctx, BlockPos pos, BlockState state) {
        int age = state.m_61143_(CerebrageBlock.AGE);
        // Ages below 3 never harvest; age 4 harvests only when the block above is loaded and
        // empty.
        if (age < 3 || (age == 4 && !(ctx.level().m_46749_(pos.m_7494_()) && ctx.level().m_46859_(pos.m_7494_()))))
            return false;
        // The count is random from 3 to 6 inclusive; at age 4 the drop is empty.
        var drop = age == 3 ? new ItemStack(JNEItems.CEREBRAGE.get(), ctx.level().f_46441_.m_216339_(3, 6)) : ItemStack.f_41583_;
        // The range is -5 to 2, so counts of zero or less give an empty stack: seeds come only on
        // 2 of the 8 outcomes.
        var seeds = new ItemStack(JNEItems.CEREBRAGE_SEEDS.get(), ctx.level().f_46441_.m_216339_(-5, 2));
        return HarvestOperations.pickFruit(ctx, pos, state.m_61124_(CerebrageBlock.AGE, 1), drop, seeds);
    }
}
