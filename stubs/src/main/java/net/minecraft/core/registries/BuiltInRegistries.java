// Stand-in for Minecraft's built-in registries of blocks and items; a missing id gives air.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = new Registry<>(() -> Blocks.f_50016_);
    public static final Registry<Item> f_257033_ = new Registry<>(() -> Items.f_41852_);
}
