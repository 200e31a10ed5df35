/*
 * Static helpers that behaviours build on. Both harvesting methods check every part first and then
 * claim the root. If either step fails they return false without touching the level, so a caller
 * can report whether anything happened.
 */
package plus.dragons.createintegratedfarming.common.farming.harvest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;

/**
 * The steps that harvest behaviours share.
 */
public final class HarvestOperations {
    private HarvestOperations() {
    }

    /**
     * Every listed part must pass the level's check. In the tests, one part above the build height
     * stops a rice harvest and the upper block is left in place. An empty list passes, since
     * allMatch over nothing is true.
     */
    public static boolean canHarvest(AreaHarvestContext context, List<BlockPos> parts) {
        return parts.stream().allMatch(context.level()::m_46749_);
    }

    /**
     * Reads the same game rule that harvestBlock checks. pickFruit needs this because its drops
     * come from the caller, not from loot.
     */
    public static boolean dropsEnabled(AreaHarvestContext context) {
        return context.level().m_46469_().m_46207_(GameRules.f_46136_);
    }

    /**
     * Breaks every part of a plant into its fluid's block, or the root into replant when the
     * context replants, which takes one seed out of the drops; the rest are collected.
     */
    public static boolean harvestPlant(AreaHarvestContext context, List<BlockPos> parts, BlockPos root, BlockState replant, Item seed) {
        // The check runs before the claim, so a plant with a failing part is never claimed, and
        // the claim comes before any block changes.
        if (!canHarvest(context, parts) || !context.claimHarvest(root)) return false;
        List<ItemStack> drops = new ArrayList<>();
        for (BlockPos part : parts) {
            // Example with replanting on and parts [root, top]: the root becomes replant and the
            // top becomes its fluid's block, which is air for a dry plant. With replanting off,
            // both parts break; the heartpetals test shows two full sets of drops.
            BlockState replacement = context.replant() && part.equals(root) ? replant : context.level().m_8055_(part).m_60819_().m_76188_();
            CustomHarvestBehaviour.harvestBlock(context.level(), part, replacement, null, context.tool(), 1.0F, drops::add);
        }
        if (context.replant()) {
            // Only the first matching stack loses one item. If no seed dropped, nothing is taken,
            // and the root is still set to replant. A stack of one seed becomes empty here and is
            // filtered out below.
            drops.stream().filter(stack -> stack.m_150930_(seed)).findFirst().ifPresent(stack -> stack.m_41774_(1));
        }
        // Skips the stacks emptied by the seed step, so collect gets no empty stack from here.
        drops.stream().filter(stack -> !stack.m_41619_()).forEach(context::collect);
        return true;
    }

    /**
     * Sets the plant at pos to its picked state and collects the drops; the plant stays.
     */
    public static boolean pickFruit(AreaHarvestContext context, BlockPos pos, BlockState picked, ItemStack... drops) {
        // Only the one position is checked and claimed.
        if (!canHarvest(context, List.of(pos)) || !context.claimHarvest(pos)) return false;
        // The state is set whether or not drops are enabled; only collecting depends on the rule.
        context.level().m_46597_(pos, picked);
        if (dropsEnabled(context)) {
            // Empty stacks among the varargs are skipped. The others are passed on as given.
            for (ItemStack drop : drops) {
                if (!drop.m_41619_()) context.collect(drop);
            }
        }
        return true;
    }
}
