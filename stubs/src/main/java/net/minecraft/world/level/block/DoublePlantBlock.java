// Stand-in for Minecraft's DoublePlantBlock: its half property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Has no behaviour here, unlike Minecraft's, which places and breaks both halves together.
 */
public class DoublePlantBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> f_52858_ = BlockStateProperties.f_61401_;
}
