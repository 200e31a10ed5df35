// Stand-in for Create's AllBlocks: the blocks the mod names.
package com.simibubi.create;

import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.Block;

import standin.StandInMods;

public class AllBlocks {
    public static final BlockEntry<Block> MECHANICAL_HARVESTER = new BlockEntry<>(StandInMods.block("create:mechanical_harvester", new Block()));
    public static final BlockEntry<Block> SPOUT = new BlockEntry<>(StandInMods.block("create:spout", new Block()));
}
