/*
 * Handles each position a moving harvester enters. On the server it looks up the block's behaviour
 * in CustomHarvestBehaviour.REGISTRY and passes itself in, so the behaviour can drop items through
 * it. Otherwise it leaves the block to Create's default.
 */
package plus.dragons.createintegratedfarming.common.farming.harvest;

import com.simibubi.create.content.contraptions.actors.harvester.HarvesterMovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;

/**
 * Create's mechanical harvester, which hands a block with a custom harvest behaviour to that
 * behaviour and harvests any other block as Create does.
 */
public class CustomHarvesterMovementBehaviour extends HarvesterMovementBehaviour {
    @Override
    public void visitNewPosition(MovementContext context, BlockPos pos) {
        // Harvesting changes the world, so it runs on the server only, as Create's does.
        if (context.world.m_5776_()) return;
        BlockState state = context.world.m_8055_(pos);
        // Keyed by block, not by state, so one behaviour covers every age and half of a plant.
        CustomHarvestBehaviour behaviour = CustomHarvestBehaviour.REGISTRY.get(state.m_60734_());
        if (behaviour != null) {
            behaviour.harvest(this, context, pos, state);
        } else {
            // No behaviour is registered, including for blocks whose integration was never
            // registered, so Create's default harvest applies.
            super.visitNewPosition(context, pos);
        }
    }
}
