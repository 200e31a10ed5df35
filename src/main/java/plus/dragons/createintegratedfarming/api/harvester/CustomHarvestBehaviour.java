/*
 * Behaviours are looked up per block in REGISTRY. The moving harvester calls harvest and an area
 * harvester calls harvestInArea. HarvestOperations.harvestPlant routes each broken part through
 * harvestBlock, which builds the loot first and only then swaps the block. partial reads Create's
 * config at each call and caches nothing, so a config change takes effect at the next harvest.
 */
package plus.dragons.createintegratedfarming.api.harvester;

import java.util.function.Consumer;

import com.simibubi.create.api.registry.SimpleRegistry;
import com.simibubi.create.content.contraptions.actors.harvester.HarvesterMovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.infrastructure.config.AllConfigs;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * How a block is harvested, by Create's moving mechanical harvester and by any harvester that
 * works over an area.
 */
public interface CustomHarvestBehaviour {
    /**
     * Holds one behaviour per block. CustomHarvesterMovementBehaviour asks it about each visited
     * block and falls back to Create's harvesting when it returns null. The tests show that a
     * later register for a block replaces what get returned before.
     */
    SimpleRegistry<Block, CustomHarvestBehaviour> REGISTRY = SimpleRegistry.create();

    void harvest(HarvesterMovementBehaviour behaviour, MovementContext context, BlockPos pos, BlockState state);

    /**
     * Returns false when nothing was harvested, for example when the claim is refused. The tests
     * expect true after a partially grown colony was picked through an area context.
     */
    boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state);

    /**
     * Whether Create's server config lets harvesters take partially grown plants.
     */
    static boolean partial() {
        return AllConfigs.server().kinetics.harvestPartiallyGrown.get();
    }

    /**
     * Breaks the block at pos into replacement. Its drops, made with the tool, go to the callback,
     * only on a server level and while blocks drop their loot; effectChance is the chance of the
     * sound of the harvest.
     */
    static void harvestBlock(Level level, BlockPos pos, BlockState replacement, @Nullable Player player,
                             ItemStack tool, float effectChance, Consumer<ItemStack> droppedItemCallback) {
        // The loot is computed from the state still in place, so this must run before the block is
        // set to replacement below. On a non-server level, or with drops off, no item reaches the
        // callback, but the block is still replaced.
        if (level instanceof ServerLevel serverLevel && level.m_46469_().m_46207_(GameRules.f_46136_)) {
            Block.m_49874_(level.m_8055_(pos), serverLevel, pos, level.m_7702_(pos), player, tool).forEach(droppedItemCallback);
        }
        // A draw below effectChance plays the sound. HarvestOperations.harvestPlant passes 1.0F
        // for every part.
        if (level.f_46441_.m_188501_() < effectChance) {
            level.m_5594_(player, pos, SoundEvents.f_12075_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        // Set last, after the loot and the sound, so the drops come from the harvested state and
        // not from the replacement.
        level.m_46597_(pos, replacement);
    }
}
