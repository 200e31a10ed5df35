/*
 * Adapts Fruits Delight crops to the area harvester by calling the l2harvester API through Method
 * handles. register() resolves the two API classes and caches three methods in one shared
 * behaviour. It then installs a provider that returns this behaviour only for Fruits Delight
 * blocks implementing the harvestable type. harvestInArea handles pineapples itself by resetting
 * their age. For other crops it asks the block for a harvest result, applies that result's state
 * update and collects its drops.
 */
package plus.dragons.createintegratedfarming.integration.fruitsdelight.farming.harvest;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.CIFCommon;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;
import plus.dragons.createintegratedfarming.integration.ModIntegration;

public final class FruitsDelightHarvestBehaviour extends AreaCompatibleHarvestBehaviour {
    private final Method getHarvestResult;
    private final Method updateState;
    private final Method drops;

    /**
     * Throws if any of the three methods is missing or has another signature; register() catches
     * this, logs it and registers nothing.
     */
    private FruitsDelightHarvestBehaviour(Class<?> harvestable, Class<?> result) throws ReflectiveOperationException {
        getHarvestResult = harvestable.getMethod("getHarvestResult", Level.class, BlockState.class, BlockPos.class);
        updateState = result.getMethod("updateState", Level.class, BlockPos.class);
        drops = result.getMethod("drops");
    }

    public static void register() {
        try {
            // The harvester API is looked up reflectively
            Class<?> harvestable = Class.forName("dev.xkmc.l2harvester.api.HarvestableBlock");
            Class<?> result = Class.forName("dev.xkmc.l2harvester.api.HarvestResult");
            FruitsDelightHarvestBehaviour behaviour = new FruitsDelightHarvestBehaviour(harvestable, result);
            // The provider is asked per block; null means this behaviour does not apply to that
            // block.
            CustomHarvestBehaviour.REGISTRY.registerProvider(block -> {
                return BuiltInRegistries.f_256975_.m_7981_(block).m_135827_().equals(ModIntegration.FRUITS_DELIGHT.id()) && harvestable.isInstance(block) ? behaviour : null;
            });
        } catch (ReflectiveOperationException exception) {
            CIFCommon.LOGGER.error("Failed to register Fruits Delight harvesting compatibility", exception);
        }
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        if (!(context.level() instanceof ServerLevel level)) return false;
        // The state is re-read from the level, so the passed-in state is replaced.
        state = level.m_8055_(pos);
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        // Repeats the provider's namespace and type checks against the re-read state.
        if (!id.m_135827_().equals(ModIntegration.FRUITS_DELIGHT.id()) || !getHarvestResult.getDeclaringClass().isInstance(state.m_60734_())) return false;
        if (id.m_135815_().equals("pineapple")) {
            int age = state.m_61143_(BlockStateProperties.f_222999_);
            // Age 4 counts as ripe; below that, harvesting needs partial harvest enabled and an
            // age above 0, e.g. age 2 passes only with partial harvest, and age 0 never does.
            if (age != 4 && (!context.harvestPartiallyGrown() || age <= 0)) return false;
            // A ripe pineapple with replanting on is set straight back to age 0 in place, after
            // the area check and the claim on pos, with no sapling involved.
            if (age == 4 && context.replant()){
                if (!HarvestOperations.canHarvest(context, List.of(pos)) || !context.claimHarvest(pos)) return false;
                CustomHarvestBehaviour.harvestBlock(level, pos, state.m_61124_(BlockStateProperties.f_222999_, 0), null, context.tool(), 1, context::collect);
                return true;
            }
            // Every other pineapple case goes through the generic path, with the pineapple sapling
            // as the replant item.
            return HarvestOperations.harvestPlant(context, List.of(pos), pos, state.m_61124_(BlockStateProperties.f_222999_, 0), BuiltInRegistries.f_257033_.m_7745_(ModIntegration.FRUITS_DELIGHT.asResource("pineapple_sapling")));
        }
        BlockPos anchor = pos;
        List<BlockPos> parts = List.of(pos);
        EnumProperty<DoubleBlockHalf> half = BlockStateProperties.f_61401_;
        if (state.m_61138_(half)) {
            // For two-block crops the lower half is the anchor, so a hit on either half resolves
            // to the same pair of positions.
            anchor = state.m_61143_(half) == DoubleBlockHalf.UPPER ? pos.m_7495_() : pos;
            parts = List.of(anchor, anchor.m_7494_());
            if (!HarvestOperations.canHarvest(context, parts)) return false;
            BlockState lower = level.m_8055_(anchor);
            BlockState upper = level.m_8055_(anchor.m_7494_());
            // Both halves must be this block and carry the expected half values; a broken pair is
            // left alone.
            if (!lower.m_60713_(state.m_60734_()) || !upper.m_60713_(state.m_60734_()) || lower.m_61143_(half) != DoubleBlockHalf.LOWER || upper.m_61143_(half) != DoubleBlockHalf.UPPER) return false;
        }
        // This is the area check for single-block crops; for two-block crops it runs a second
        // time.
        if (!HarvestOperations.canHarvest(context, parts)) return false;
        try {
            // The result is computed for the re-read state at pos, not at the anchor.
            Object result = getHarvestResult.invoke(state.m_60734_(), level, state, pos);
            // A null result means nothing to take, and the anchor is claimed only after that, so
            // an unripe crop takes no claim.
            if (result == null || !context.claimHarvest(anchor)) return false;
            List<ItemStack> harvested = (List<ItemStack>) drops.invoke(result);
            // The state update runs even when drops are disabled; the drops reach the context only
            // when HarvestOperations allows them.
            updateState.invoke(result, level, pos);
            if (HarvestOperations.dropsEnabled(context)) harvested.forEach(context::collect);
            return true;
        } catch (ReflectiveOperationException exception) {
            // Reflection failures at harvest time are rethrown unchecked instead of being logged
            // as they are in register().
            throw new IllegalStateException("Failed to harvest Fruits Delight crop at " + pos, exception);
        }
    }
}
