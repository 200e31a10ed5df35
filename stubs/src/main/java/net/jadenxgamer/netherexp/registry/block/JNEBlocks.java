// Stand-in for Nether Experience's blocks.
package net.jadenxgamer.netherexp.registry.block;

import static standin.StandInMods.block;

import net.jadenxgamer.netherexp.registry.block.custom.CerebrageBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class JNEBlocks {
    public static final RegistryObject<Block> CEREBRAGE_SKULL = block("netherexp:cerebrage_skull", new CerebrageBlock());
}
