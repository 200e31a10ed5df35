/*
 * Harvests several crops from one added farming mod by matching block registry names. It uses no
 * direct class references. The provider hands one shared behaviour to six named blocks. The
 * behaviour then rereads the live block state and sends it by name: corn crop and stalk, mushroom
 * colonies, and age-based bushes and crops. Each path takes its drops and calls the shared harvest
 * helpers to reset the block.
 */
package plus.dragons.createintegratedfarming.integration.northeastchinadelight.farming.harvest;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;
import plus.dragons.createintegratedfarming.integration.ModIntegration;

public final class NortheastChinaHarvestBehaviour extends AreaCompatibleHarvestBehaviour {

    public static void register() {
        final var behaviour = new NortheastChinaHarvestBehaviour();
        // The provider returns null for any block outside the mod's namespace or not in the six
        // listed paths.
        CustomHarvestBehaviour.REGISTRY.registerProvider(block -> {
            final var name = BuiltInRegistries.f_256975_.m_7981_(block);
            if (!name.m_135827_().equals(ModIntegration.NORTHEAST_CHINA_DELIGHT.id())) {
                return null;
            }
            switch (name.m_135815_()) {
                case "wood_ear_crop", "hazelnut_bush", "corn_crop", "corn_stalk", "hazel_mushroom", "hazel_mushroom_colony" -> {
                    return behaviour;
                }
                default -> {
                    return null;
                }
            }
        });
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext ctx, BlockPos targetedPos, BlockState targetedState) {
        if (!(ctx.level() instanceof ServerLevel level)) {
            return false;
        }

        // The passed state is replaced with the level's current state at that position.
        targetedState = level.m_8055_(targetedPos);
        final var blockName = BuiltInRegistries.f_256975_.m_7981_(targetedState.m_60734_());
        if (!blockName.m_135827_().equals(ModIntegration.NORTHEAST_CHINA_DELIGHT.id())) {
            return false;
        }

        final var blockPath = blockName.m_135815_();
        if (blockPath.equals("corn_crop") || blockPath.equals("corn_stalk")) {
            // Either corn half is sent to the corn handler, which is told whether it started from
            // the stalk.
            return harvestCorn(ctx, targetedPos, blockPath.equals("corn_stalk"));
        }
        if (blockPath.equals("hazel_mushroom_colony")) {
            return harvestMushrooms(ctx, targetedPos, targetedState);
        }
        if (blockPath.equals("wood_ear_crop") || blockPath.equals("hazelnut_bush")) {
            // The age property is looked up by the name "age"; a block without an integer property
            // of that name is not harvested.
            if (!(targetedState.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty ageProperty)) {
                return false;
            }
            var age = targetedState.m_61143_(ageProperty);
            final var isHazelnutBush = blockPath.equals("hazelnut_bush");
            // Age 3 is ripe for both blocks. Hazelnut bushes also accept age 2 when partial
            // harvesting is on.
            if (!(age == 3 || (isHazelnutBush && ctx.harvestPartiallyGrown() && age == 2))) {
                return false;
            }

            var drops = List.<ItemStack>of();
            if (HarvestOperations.dropsEnabled(ctx)) {
                if (isHazelnutBush) {
                    final var hazelnut = BuiltInRegistries.f_257033_.m_7745_(ModIntegration.NORTHEAST_CHINA_DELIGHT.asResource("hazelnut"));
                    // The count is 1, plus 0 or 1 at random, plus 1 if ripe. Age 3 gives 2 or 3
                    // hazelnuts; age 2 gives 1 or 2.
                    drops = List.of(new ItemStack(hazelnut, 1 + level.f_46441_.m_188503_(2) + (age == 3 ? 1 : 0)));
                } else {
                    // Wood ear drops come from the block's loot, with no entity and the context's
                    // tool.
                    drops = Block.m_49874_(targetedState, level, targetedPos, level.m_7702_(targetedPos), null, ctx.tool());
                }
            }

            // The block is set back to age 1 whether or not drops were made.
            return HarvestOperations.pickFruit(ctx, targetedPos, targetedState.m_61124_(ageProperty, 1), drops.toArray(ItemStack[]::new));
        }
        // Any other path accepted by the provider ends here with no harvest.
        return false;
    }

    private boolean harvestMushrooms(AreaHarvestContext ctx, BlockPos targetedPos, BlockState targetedState) {
        final var mushroom = BuiltInRegistries.f_257033_.m_7745_(ModIntegration.NORTHEAST_CHINA_DELIGHT.asResource("hazel_mushroom"));
        final var count = targetedState.m_61143_(BlockStateProperties.f_61407_);

        // An empty colony is skipped. Counts 1 and 2 are taken only with partial harvesting; 3 or
        // more always are.
        if (count == 0 || (count < 3 && !ctx.harvestPartiallyGrown())) {
            return false;
        }

        // The colony is emptied to 0 and yields one mushroom per counted unit, so a count of 2
        // gives 2 mushrooms.
        return HarvestOperations.pickFruit(ctx, targetedPos, targetedState.m_61124_(BlockStateProperties.f_61407_, 0), new ItemStack(mushroom, count));
    }

    /*
        Cases where it returns false:
          bottom             top            Returns false?
          --------------------------------------------------------------------------------------
          corn crop        corn stalk      -> no
          corn stalk       corn crop       -> yes
          corn stalk       corn stalk      -> yes
          air              broken blocks   -> yes
    */
    private boolean harvestCorn(AreaHarvestContext ctx, BlockPos targetPos, boolean isStalk) {
        // Targeting the stalk steps down one block, so the check always starts at the crop.
        final var calibratedTargetPos = isStalk ? targetPos.m_7495_() : targetPos;
        final var aboveTargetPos = calibratedTargetPos.m_7494_();
        final var level = ctx.level();

        // Both the crop and the block above must pass the shared harvest check.
        if (!HarvestOperations.canHarvest(ctx, List.of(calibratedTargetPos, aboveTargetPos))) {
            return false;
        }

        final var corn = BuiltInRegistries.f_256975_.m_7745_(ModIntegration.NORTHEAST_CHINA_DELIGHT.asResource("corn_crop"));
        final var cornStalk = BuiltInRegistries.f_256975_.m_7745_(ModIntegration.NORTHEAST_CHINA_DELIGHT.asResource("corn_stalk"));

        var lowerPart = level.m_8055_(calibratedTargetPos);
        var upperPart = level.m_8055_(aboveTargetPos);
        // The crop's age must be 7 and the stalk's "stage" must be 2. The claim comes last, so
        // short-circuiting means a position is claimed only after every other check has passed.
        if (!(lowerPart.m_60713_(corn)
                && upperPart.m_60713_(cornStalk)
                && lowerPart.m_61143_(BlockStateProperties.f_61409_) == 7
                && upperPart.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty ageProperty
                && upperPart.m_61143_(ageProperty) == 2
                && ctx.claimHarvest(calibratedTargetPos))) {
            return false;
        }
        // Update clients, known shape
        final int flags = 18;
        // The crop drops back to age 5 and the stalk to stage 0, so the plant regrows instead of
        // being removed.
        level.m_7731_(calibratedTargetPos, lowerPart.m_61124_(BlockStateProperties.f_61409_, 5), flags);
        level.m_7731_(aboveTargetPos, upperPart.m_61124_(ageProperty, 0), flags);
        if (HarvestOperations.dropsEnabled(ctx)) {
            // Each harvest yields a fixed 2 corn, whatever tool is used.
            ctx.collect(new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ModIntegration.NORTHEAST_CHINA_DELIGHT.asResource("corn")), 2));
        }
        return true;
    }
}
