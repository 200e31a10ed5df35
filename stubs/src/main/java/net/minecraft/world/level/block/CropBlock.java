// Stand-in for Minecraft's CropBlock: a block that grows through the values of its "age" property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class CropBlock extends Block {
    public CropBlock(Property<?>... properties) {
        super(properties);
    }

    /**
     * Any property named age is used here, while Minecraft's CropBlock keeps a fixed age of 0 to 7
     * unless a subclass overrides it.
     */
    public IntegerProperty m_7959_() {
        return (IntegerProperty) m_49965_().m_61081_("age");
    }

    public int m_7419_() {
        return m_7959_().max;
    }

    public int m_52305_(BlockState state) {
        return state.m_61143_(m_7959_());
    }

    public boolean m_52307_(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }

    public BlockState m_52289_(int age) {
        return m_49966_().m_61124_(m_7959_(), age);
    }
}
