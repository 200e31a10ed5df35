// Stand-in for Delight o' Light's cloudshroom colony: it grows, and its weather age tells which
// kind of cloudshroom it bears.
package com.cloudmeow.delightoflight.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CloudshroomColonyBlock extends Block {
    public static final IntegerProperty WEATHER_AGE = new IntegerProperty("weather_age", 0, 2);

    public CloudshroomColonyBlock() {
        super(BlockStateProperties.f_61407_, WEATHER_AGE);
    }

    public IntegerProperty getAgeProperty() {
        return BlockStateProperties.f_61407_;
    }

    public int getMaxAge() {
        return getAgeProperty().max;
    }
}
