// Stand-in for Farmer's Delight's blocks, with their loot.
package vectorwing.farmersdelight.common.registry;

import static standin.StandInMods.block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.common.block.RiceBlock;
import vectorwing.farmersdelight.common.block.RicePaniclesBlock;

public class ModBlocks {
    /**
     * Drops given inline; Farmer's Delight uses loot tables.
     */
    public static final RegistryObject<Block> RICE_CROP = block("farmersdelight:rice_crop", new RiceBlock(), "1 farmersdelight:rice");
    public static final RegistryObject<Block> RICE_CROP_PANICLES = block("farmersdelight:rice_crop_panicles", new RicePaniclesBlock(), "2 farmersdelight:rice_panicle");
    /**
     * Plain blocks; Farmer's Delight uses its own classes.
     */
    public static final RegistryObject<Block> ORGANIC_COMPOST = block("farmersdelight:organic_compost", new Block());
    public static final RegistryObject<Block> WOODEN_BASKET = block("farmersdelight:wooden_basket", new Block());
    public static final RegistryObject<Block> BAMBOO_BASKET = block("farmersdelight:bamboo_basket", new Block());
}
