// Stand-in for Minecraft's BlockStateProperties: the shared properties that the mods read.
package net.minecraft.world.level.block.state.properties;

/**
 * Only six properties are defined here, a small subset of Minecraft's.
 */
public class BlockStateProperties {
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = new EnumProperty<>("half", DoubleBlockHalf.class);
    public static final IntegerProperty f_61406_ = new IntegerProperty("age", 0, 2);
    public static final IntegerProperty f_61407_ = new IntegerProperty("age", 0, 3);
    public static final IntegerProperty f_222999_ = new IntegerProperty("age", 0, 4);
    public static final IntegerProperty f_61408_ = new IntegerProperty("age", 0, 5);
    public static final IntegerProperty f_61409_ = new IntegerProperty("age", 0, 7);
}
