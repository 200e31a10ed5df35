/*
 * Lets the area harvester reap the Farmer's Spell amethyst beetroot and replant it. register()
 * looks up the block and its seed by id and installs one shared instance in
 * CustomHarvestBehaviour.REGISTRY. It does so only when the block is a CropBlock whose default
 * state has the checked age property and the seed is not air; otherwise nothing is registered.
 * harvestInArea filters on crop and growth, then hands the drop, claim and replant work to
 * HarvestOperations.harvestPlant.
 */
package plus.dragons.createintegratedfarming.integration.farmersspell.farming.harvest;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;
import plus.dragons.createintegratedfarming.integration.ModIntegration;

public final class AmethystBeetrootHarvestBehaviour extends AreaCompatibleHarvestBehaviour {
    private final CropBlock crop;
    private final Item seed;

    private AmethystBeetrootHarvestBehaviour(CropBlock crop,Item seed){
        this.crop = crop;
        this.seed = seed;
    }

    public static void register(){
        Block block = BuiltInRegistries.f_256975_.m_7745_(ModIntegration.FARMERS_SPELL.asResource("amethyst_beetroot"));
        Item seed = BuiltInRegistries.f_257033_.m_7745_(ModIntegration.FARMERS_SPELL.asResource("amethyst_beetroot_seeds"));
        // An unknown seed id yields air and an unknown block id yields a non-crop block, so either
        // absence quietly skips registration.
        if (!(block instanceof CropBlock crop) || !(block.m_49966_().m_61138_(BlockStateProperties.f_61407_) && seed != Items.f_41852_)) return;
        CustomHarvestBehaviour.REGISTRY.register(block, new AmethystBeetrootHarvestBehaviour(crop, seed));
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        // Requires this exact crop at a nonzero age, and full growth unless the context allows
        // partially grown crops; an age-0 crop is never taken, since there is nothing to gain.
        if (!(state.m_60713_(crop) && crop.m_52305_(state) != 0 && (crop.m_52307_(state) || context.harvestPartiallyGrown()))) return false;
        // The replant state keeps every other property of the current state and only sets the age
        // back to 0.
        BlockState replanted = state.m_61124_(BlockStateProperties.f_61407_, 0);
        return HarvestOperations.harvestPlant(context, List.of(pos), pos, replanted, seed);
    }
}
