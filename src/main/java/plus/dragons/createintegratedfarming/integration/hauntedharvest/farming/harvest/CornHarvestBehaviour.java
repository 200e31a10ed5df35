/*
 * Harvests Haunted Harvest corn, a stalk of up to three stacked blocks, by resolving any part to
 * its base and working from there. register() installs a provider that returns a new instance for
 * any corn block. harvestInArea walks up from the base and collects one, two or three positions,
 * depending on how grown each lower section is. It rejects stalks whose shape does not match that
 * growth, then calls HarvestOperations.harvestPlant.
 */
package plus.dragons.createintegratedfarming.integration.hauntedharvest.farming.harvest;

import java.util.ArrayList;
import java.util.List;

import net.mehvahdjukaar.hauntedharvest.blocks.AbstractCornBlock;
import net.mehvahdjukaar.hauntedharvest.blocks.CornBaseBlock;
import net.mehvahdjukaar.hauntedharvest.blocks.CornMiddleBlock;
import net.mehvahdjukaar.hauntedharvest.blocks.CornTopBlock;
import net.mehvahdjukaar.hauntedharvest.reg.ModRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;

public class CornHarvestBehaviour extends AreaCompatibleHarvestBehaviour {
    public static void register() {
        CustomHarvestBehaviour.REGISTRY.registerProvider(block -> {
            // The behaviour holds no state, so a new instance per block behaves the same as a
            // shared one.
            return block instanceof AbstractCornBlock ? new CornHarvestBehaviour() : null;
        });
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        if (state.m_60734_() instanceof AbstractCornBlock contacted) {
            // Step down to the base block of the stalk
            BlockPos root = pos.m_6625_(contacted.getHeight());
            // All three positions from the base up must pass the level's check before any state is
            // read, even for a shorter stalk.
            for (int i = 0; i < 3; ++i) {
                if (!context.level().m_46749_(root.m_6630_(i))) return false;
            }
            BlockState lower = context.level().m_8055_(root);
            // The base must be a corn base block that is not at age 0; otherwise there is nothing
            // to take.
            if (!(lower.m_60734_() instanceof CornBaseBlock base) || base.m_52305_(lower) == 0) return false;
            List<BlockPos> parts = new ArrayList<>(List.of(root));
            // Only a fully grown base may carry a middle; an ungrown base with corn above it is
            // treated as malformed and rejected.
            if (base.m_52307_(lower)) {
                BlockState middle = context.level().m_8055_(root.m_7494_());
                if (!(middle.m_60734_() instanceof CornMiddleBlock mid)) return false;
                parts.add(root.m_7494_());
                // Likewise a top is expected only above a fully grown middle, and corn above an
                // ungrown middle rejects the stalk.
                if (mid.m_52307_(middle)) {
                    BlockState upper = context.level().m_8055_(root.m_6630_(2));
                    if (!(upper.m_60734_() instanceof CornTopBlock)) return false;
                    parts.add(root.m_6630_(2));
                } else if (context.level().m_8055_(root.m_6630_(2)).m_60734_() instanceof AbstractCornBlock) return false;
            } else if (context.level().m_8055_(root.m_7494_()).m_60734_() instanceof AbstractCornBlock) return false;
            // Unless partial harvesting is on, the base's own full-growth check decides for the
            // whole stalk.
            if (!context.harvestPartiallyGrown() && !base.isPlantFullyGrown(lower, root, context.level())) return false;
            // Every collected part is harvested, and the base is replanted with its state for age
            // 0, using kernels as the seed item.
            return HarvestOperations.harvestPlant(context, parts, root, base.m_52289_(0), ModRegistry.KERNELS.get());
        }
        // Any block that is not corn is declined.
        return false;
    }
}
