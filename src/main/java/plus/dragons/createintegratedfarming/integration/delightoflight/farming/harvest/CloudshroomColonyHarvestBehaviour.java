/*
 * Harvests cloudshroom colonies for a moving harvester or an area harvest. Each harvest plays a
 * sound, resets the colony's age to 0, and yields mushrooms whose kind follows the colony's
 * weather state and whose count equals the age before the reset. create wraps any
 * CloudshroomColonyBlock in an instance. The two harvest paths run the same checks and differ only
 * in where the partial-growth flag comes from and where the stack goes.
 */
package plus.dragons.createintegratedfarming.integration.delightoflight.farming.harvest;

import com.cloudmeow.delightoflight.block.CloudshroomColonyBlock;
import com.cloudmeow.delightoflight.registry.DFItems;
import com.simibubi.create.content.contraptions.actors.harvester.HarvesterMovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;

public class CloudshroomColonyHarvestBehaviour implements CustomHarvestBehaviour {

    /**
     * Colony block this instance was made for; it supplies the age property and the maximum age
     * read by both harvest paths.
     */
    CloudshroomColonyBlock colony;

    public CloudshroomColonyHarvestBehaviour(CloudshroomColonyBlock colony) {
        this.colony = colony;
    }

    /**
     * Returns null for any block that is not a CloudshroomColonyBlock.
     */
    @Nullable
    public static CloudshroomColonyHarvestBehaviour create(Block block){
        if (block instanceof CloudshroomColonyBlock colony){
            return new CloudshroomColonyHarvestBehaviour(colony);
        }
        return null;
    }

    @Override
    public void harvest(HarvesterMovementBehaviour behaviour, MovementContext context, BlockPos pos, BlockState state) {
        int age = state.m_61143_(colony.getAgeProperty());
        if(age==0) return;
        // A colony below its maximum age is taken only when partial harvesting is on; at maximum
        // age it is always taken.
        if(age<colony.getMaxAge()&&!CustomHarvestBehaviour.partial()) return;
        Level level = context.world;
        level.m_5594_(null, pos, SoundEvents.f_12075_, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.m_46597_(pos, state.m_61124_(colony.getAgeProperty(), 0));
        int weather = state.m_61143_(CloudshroomColonyBlock.WEATHER_AGE);
        // Weather 2 gives thunder, 1 gives rainy and any other value gives clear; for example, age
        // 3 at weather 1 drops three rainy cloudshrooms.
        Item mushroom = weather==2 ? DFItems.THUNDER_CLOUDSHROOM.get() : weather==1 ? DFItems.RAINY_CLOUDSHROOM.get() : DFItems.CLEAR_CLOUDSHROOM.get();
        behaviour.dropItem(context, new ItemStack(mushroom, age));
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        int age = state.m_61143_(colony.getAgeProperty());
        if(age==0) return false;
        // Same checks as harvest, but the flag comes from the area context, and a true result
        // reports a completed harvest.
        if(age<colony.getMaxAge()&&!context.harvestPartiallyGrown()) return false;
        var level = context.level();
        level.m_5594_(null, pos, SoundEvents.f_12075_, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.m_46597_(pos, state.m_61124_(colony.getAgeProperty(), 0));
        int weather = state.m_61143_(CloudshroomColonyBlock.WEATHER_AGE);
        Item mushroom = weather==2 ? DFItems.THUNDER_CLOUDSHROOM.get() : weather==1 ? DFItems.RAINY_CLOUDSHROOM.get() : DFItems.CLEAR_CLOUDSHROOM.get();
        context.collect(new ItemStack(mushroom, age));
        return true;
    }

}
