// Stand-in for Ender's Delight's voidpepper bush: it bears a pepper, and spreads once picked.
package com.axedgaming.endersdelight.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class VoidpepperBush extends Block {
    public static final BooleanProperty PEPPER = new BooleanProperty("pepper");
    public static final BooleanProperty SPREADING = new BooleanProperty("spreading");

    public VoidpepperBush() {
        super(PEPPER, SPREADING);
    }
}
