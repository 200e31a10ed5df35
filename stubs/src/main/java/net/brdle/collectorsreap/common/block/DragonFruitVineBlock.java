// Stand-in for Collector's Reap's dragon fruit vine: a crop that may grow on rope.
package net.brdle.collectorsreap.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class DragonFruitVineBlock extends CropBlock {
    public static final BooleanProperty ROPELOGGED = new BooleanProperty("ropelogged");

    public DragonFruitVineBlock() {
        super(BlockStateProperties.f_61407_, ROPELOGGED);
    }

    // Puts Farmer's Delight's rope where a vine segment grew on it.
    public static void destroyAndPlaceRope(Level level, BlockPos pos) {
        level.m_46597_(pos, BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("farmersdelight", "rope")).m_49966_());
    }
}
