// Stand-in for the other mods as the loader installs them: which of them are loaded, and their
// content in the registries, each block with an item of its own and a plain loot list. This file
// holds the content that the project looks up by id; the mods' classes hold what it names.
package standin;

import java.util.List;
import java.util.stream.Stream;

import com.cloudmeow.delightoflight.block.CloudshroomColonyBlock;

import dev.xkmc.l2harvester.api.HarvestResult;
import dev.xkmc.l2harvester.api.HarvestableBlock;
import net.jadenxgamer.netherexp.registry.block.custom.WarpedWartBlock;
import net.mehvahdjukaar.hauntedharvest.blocks.CornBaseBlock;
import net.mehvahdjukaar.hauntedharvest.blocks.CornMiddleBlock;
import net.mehvahdjukaar.hauntedharvest.blocks.CornTopBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.RegistryObject;

public final class StandInMods {
    public static final String[] ALL = {"collectorsreap", "delightoflight", "endersdelight", "farmersdelight", "farmersspell",
            "fruitsdelight", "hauntedharvest", "netherexp", "northeastchinadelight", "northstar"};

    static {
        for (String flower : List.of("damselflower", "moontear", "skull_lily")) {
            block("collectorsreap:" + flower + "_crop", new Block());
            item("collectorsreap:" + flower + "_seeds");
        }
        block("delightoflight:cloudshroom_colony", new CloudshroomColonyBlock());
        block("farmersdelight:rope", new Block());
        block("farmersspell:amethyst_beetroot", new CropBlock(BlockStateProperties.f_61407_),
                "1 farmersspell:amethyst_beetroot", "2 farmersspell:amethyst_beetroot_seeds");
        block("fruitsdelight:blueberry_bush", new FruitsDelightCrop("fruitsdelight:blueberry", BlockStateProperties.f_61407_, BlockStateProperties.f_61401_));
        block("fruitsdelight:pineapple", new FruitsDelightCrop("fruitsdelight:pineapple", BlockStateProperties.f_222999_),
                "1 fruitsdelight:pineapple", "1 fruitsdelight:pineapple_sapling");
        block("hauntedharvest:corn_base", new CornBaseBlock(), "2 hauntedharvest:kernels");
        block("hauntedharvest:corn_middle", new CornMiddleBlock(), "1 hauntedharvest:corn");
        block("hauntedharvest:corn_top", new CornTopBlock(), "1 hauntedharvest:corn");
        block("netherexp:warped_wart", new WarpedWartBlock());
        block("northeastchinadelight:wood_ear_crop", new Block(BlockStateProperties.f_61407_), "2 northeastchinadelight:wood_ear");
        block("northeastchinadelight:hazelnut_bush", new Block(BlockStateProperties.f_61407_), "1 northeastchinadelight:hazelnut");
        block("northeastchinadelight:corn_crop", new Block(BlockStateProperties.f_61409_), "1 northeastchinadelight:corn");
        block("northeastchinadelight:corn_stalk", new Block(new IntegerProperty("stage", 0, 2)));
        item("northeastchinadelight:hazel_mushroom");
        block("northeastchinadelight:hazel_mushroom_colony", new Block(BlockStateProperties.f_61407_));
        for (String crop : List.of("mars_tulip", "mars_palm", "mars_sprout")) {
            block("northstar:" + crop, new Block(BlockStateProperties.f_61406_), "2 northstar:" + crop + "_seeds");
        }
        block("northstar:martian_strawberry_bush", new Block(BlockStateProperties.f_61408_), "2 northstar:martian_strawberry");
    }

    private StandInMods() {
    }

    public static void install(String... modIds) {
        for (String modId : modIds) ModList.get().add(modId);
    }

    // The item registered under the id, registered now if it is not yet.
    public static RegistryObject<Item> item(String id) {
        ResourceLocation key = new ResourceLocation(id);
        Item item = BuiltInRegistries.f_257033_.m_7745_(key);
        return new RegistryObject<>(key, item != Items.f_41852_ ? item : BuiltInRegistries.f_257033_.register(key, new Item()));
    }

    // Registers the block and its item; each loot entry reads "count namespace:path".
    public static <T extends Block> RegistryObject<T> block(String id, T block, String... loot) {
        ResourceLocation key = new ResourceLocation(id);
        block.item = item(id).get();
        block.loot = Stream.of(loot).map(entry -> entry.split(" "))
                .map(entry -> new ItemStack(item(entry[1]).get(), Integer.parseInt(entry[0]))).toList();
        return new RegistryObject<>(key, BuiltInRegistries.f_256975_.register(key, block));
    }

    // Fruits Delight's crops answer the l2harvester api: ripe at their last age, when picking one
    // gives two fruit and sets it, and any part of it just below or above, back to age 0.
    private static class FruitsDelightCrop extends CropBlock implements HarvestableBlock {
        private final String fruit;

        FruitsDelightCrop(String fruit, Property<?>... properties) {
            super(properties);
            this.fruit = fruit;
        }

        @Override
        public HarvestResult getHarvestResult(Level level, BlockState state, BlockPos pos) {
            if (!m_52307_(state)) return null;
            return new HarvestResult((world, at) -> {
                for (BlockPos part : List.of(at.m_7495_(), at, at.m_7494_())) {
                    BlockState partState = world.m_8055_(part);
                    if (partState.m_60713_(this)) world.m_46597_(part, partState.m_61124_(m_7959_(), 0));
                }
            }, List.of(new ItemStack(item(fruit).get(), 2)));
        }
    }
}
