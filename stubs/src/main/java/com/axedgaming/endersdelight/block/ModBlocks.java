// Stand-in for Ender's Delight's blocks, with their loot.
package com.axedgaming.endersdelight.block;

import static standin.StandInMods.block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final RegistryObject<Block> AMBERVEIL_MUSHROOM = block("endersdelight:amberveil_mushroom", new Block(), "2 endersdelight:amberveil");
    public static final RegistryObject<Block> CHORUS_FLAME_BLOCK = block("endersdelight:chorus_flame_block", new ChorusFlameBlock(), "2 endersdelight:chorus_flame");
    public static final RegistryObject<Block> ETHEREAL_SAFFRON_BLOCK = block("endersdelight:ethereal_saffron_block", new Block(), "2 endersdelight:ethereal_saffron");
    public static final RegistryObject<Block> VOIDPEPPER_BLOCK = block("endersdelight:voidpepper_block", new VoidpepperBush());
}
