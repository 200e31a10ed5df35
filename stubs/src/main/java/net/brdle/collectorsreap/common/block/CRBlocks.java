// Stand-in for Collector's Reap's blocks, with their loot.
package net.brdle.collectorsreap.common.block;

import static standin.StandInMods.block;
import static standin.StandInMods.item;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.RegistryObject;

public class CRBlocks {
    public static final RegistryObject<Block> LIME_BUSH = block("collectorsreap:lime_bush",
            new FruitBushBlock(item("collectorsreap:lime").get(), 1, item("collectorsreap:lime_seeds").get()), "1 collectorsreap:lime_seeds");
    public static final RegistryObject<Block> POMEGRANATE_BUSH = block("collectorsreap:pomegranate_bush",
            new FruitBushBlock(item("collectorsreap:pomegranate").get(), 0, item("collectorsreap:pomegranate_seeds").get()), "1 collectorsreap:pomegranate_seeds");
    public static final RegistryObject<Block> BUDDING_PINK_DRAGON_FRUIT_CROP = block("collectorsreap:budding_pink_dragon_fruit_crop",
            new BuddingDragonFruitBlock(), "1 collectorsreap:dragon_fruit_seeds");
    public static final RegistryObject<Block> PINK_DRAGON_FRUIT_CROP = block("collectorsreap:pink_dragon_fruit_crop",
            new DragonFruitVineBlock(), "1 collectorsreap:pink_dragon_fruit", "1 collectorsreap:dragon_fruit_seeds");
    public static final RegistryObject<Block> BULBOUS_ROSE_CROP = block("collectorsreap:bulbous_rose_crop",
            new TallBushCropBlock(BlockStateProperties.f_61407_, 2), "1 collectorsreap:bulbous_rose", "1 collectorsreap:bulbous_rose_seeds");
    public static final RegistryObject<Block> HEARTPETALS_CROP = block("collectorsreap:heartpetals_crop",
            new TallBushCropBlock(BlockStateProperties.f_61407_, 2), "1 collectorsreap:heartpetals", "1 collectorsreap:heartpetals_seeds");
    public static final RegistryObject<Block> DAMSELFLOWER = block("collectorsreap:damselflower", new Block());
    public static final RegistryObject<Block> MOONTEAR = block("collectorsreap:moontear", new Block());
    public static final RegistryObject<Block> SKULL_LILY = block("collectorsreap:skull_lily", new Block());
}
