/*
 * Gives harvesters handling for four Ender's Delight plants through one shared instance, which
 * checks the block type and applies the matching harvest rule. Voidpepper bushes yield a pepper
 * and stay as bushes, chorus flames reset to age 0, and amberveil and ethereal saffron are handed
 * to harvestPlant with their state unchanged.
 */
package plus.dragons.createintegratedfarming.integration.endersdelight.farming.harvest;

import com.axedgaming.endersdelight.block.ChorusFlameBlock;
import com.axedgaming.endersdelight.block.ModBlocks;
import com.axedgaming.endersdelight.block.VoidpepperBush;
import com.axedgaming.endersdelight.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;

public class EndersHarvestBehaviour extends AreaCompatibleHarvestBehaviour {
    public static void register(){
        // One instance is registered for all four blocks, since harvestInArea tells them apart by
        // block type.
        EndersHarvestBehaviour behaviour = new EndersHarvestBehaviour();
        CustomHarvestBehaviour.REGISTRY.register(ModBlocks.AMBERVEIL_MUSHROOM.get(), behaviour);
        CustomHarvestBehaviour.REGISTRY.register(ModBlocks.CHORUS_FLAME_BLOCK.get(), behaviour);
        CustomHarvestBehaviour.REGISTRY.register(ModBlocks.ETHEREAL_SAFFRON_BLOCK.get(), behaviour);
        CustomHarvestBehaviour.REGISTRY.register(ModBlocks.VOIDPEPPER_BLOCK.get(), behaviour);
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        // Voidpepper
        if(state.m_60713_(ModBlocks.VOIDPEPPER_BLOCK.get())) {
            // A bush without a pepper yields nothing; a picked bush drops one voidpepper and is
            // left without pepper and with SPREADING set.
            if (!state.m_61143_(VoidpepperBush.PEPPER)) return false;
            return HarvestOperations.pickFruit(context, pos,
                    state.m_61124_(VoidpepperBush.PEPPER, false).m_61124_(VoidpepperBush.SPREADING, true),
                    new ItemStack(ModItems.VOIDPEPPER.get()));
        }
        // chorus flame
        if(state.m_60713_(ModBlocks.CHORUS_FLAME_BLOCK.get())){
           int age = state.m_61143_(ChorusFlameBlock.AGE);
           if(age==0) return false;
           // Age 2 counts as grown here: age 1 is taken only with partial harvesting, and age 0
           // never is.
           if(age<2&&!context.harvestPartiallyGrown()) return false;
           return HarvestOperations.harvestPlant(context, List.of(pos), pos,
                   state.m_61124_(ChorusFlameBlock.AGE, 0), ModItems.CHORUS_FLAME.get());
        }
        // Amberveil
        if(state.m_60713_(ModBlocks.AMBERVEIL_MUSHROOM.get())){
            // The state passed on is the current one, not a reset copy.
            return HarvestOperations.harvestPlant(context, List.of(pos), pos, state, ModItems.AMBERVEIL.get());
        }
        // Ethereal Saffron
        if(state.m_60713_(ModBlocks.ETHEREAL_SAFFRON_BLOCK.get())){
            return HarvestOperations.harvestPlant(context, List.of(pos), pos, state, ModItems.ETHEREAL_SAFFRON.get());
        }
        // Any other block is not handled and reports no harvest.
        return false;
    }
}
