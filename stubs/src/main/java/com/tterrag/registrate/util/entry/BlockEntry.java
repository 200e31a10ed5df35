// Stand-in for Registrate's BlockEntry: a registered block and its id.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntry<T extends Block> extends RegistryObject<T> {
    public BlockEntry(RegistryObject<T> delegate) {
        super(delegate.getId(), delegate.get());
    }
}
