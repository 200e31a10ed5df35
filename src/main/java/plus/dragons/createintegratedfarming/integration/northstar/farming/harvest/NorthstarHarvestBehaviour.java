/*
 * Registers harvest behaviours for several crops from the "northstar" namespace and decides when a
 * harvester may pick them. register() looks up each crop block and seed item, then attaches an
 * instance holding that crop's age property, maximum age and seed. harvestInArea reads the crop's
 * age and hands ripe plants to the shared harvest routine, which replants them at age zero.
 */
package plus.dragons.createintegratedfarming.integration.northstar.farming.harvest;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;

public final class NorthstarHarvestBehaviour extends AreaCompatibleHarvestBehaviour {
    private final IntegerProperty age;
    private final int maxAge;
    private final Item seed;

    private NorthstarHarvestBehaviour(IntegerProperty age, int maxAge, Item seed) {
        this.age = age;
        this.maxAge = maxAge;
        this.seed = seed;
    }

    /**
     * The first three crops share one age property and ripen at age 2; the bush uses a different
     * property and ripens at 5.
     */
    public static void register() {
        var twoStagesCrops = List.of(
                "mars_tulip",
                "mars_palm",
                "mars_sprout"
        );
        for (var crop : twoStagesCrops) {
            register(crop, crop + "_seeds", BlockStateProperties.f_61406_, 2);
        }
        register("martian_strawberry_bush", "martian_strawberry", BlockStateProperties.f_61408_, 5);
    }

    private static void register(String crop, String seed, IntegerProperty age, int maxAge) {
        var block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("northstar", crop));
        var item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("northstar", seed));
        // The crop is registered only when the looked-up block's default state carries the
        // expected age property.
        if (block.m_49966_().m_61138_(age)) { // handle no matching block
            CustomHarvestBehaviour.REGISTRY.register(block, new NorthstarHarvestBehaviour(age, maxAge, item));
        }
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        var growth = state.m_61143_(age);
        // Age 0 is never harvested; below maxAge it is harvested only if partial harvesting is on,
        // e.g. maxAge 2, growth 1, partial off returns false.
        if (growth == 0 || growth < maxAge && !context.harvestPartiallyGrown())
            return false;
        // The plant at pos is replaced by its state with age reset to 0, so it regrows in place.
        return HarvestOperations.harvestPlant(context, List.of(pos), pos, state.m_61124_(age, 0), seed);
    }
}
