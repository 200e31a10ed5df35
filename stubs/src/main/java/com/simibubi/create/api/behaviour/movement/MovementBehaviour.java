// Stand-in for Create's MovementBehaviour: what a block does on a moving contraption.
package com.simibubi.create.api.behaviour.movement;

import com.simibubi.create.api.registry.SimpleRegistry;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public interface MovementBehaviour {
    SimpleRegistry<Block, MovementBehaviour> REGISTRY = SimpleRegistry.create();

    default void visitNewPosition(MovementContext context, BlockPos pos) {
    }

    /**
     * Storage takes every stack here; Create may insert into contraption storage and drops what is
     * left into the world.
     */
    default void dropItem(MovementContext context, ItemStack stack) {
        context.storage.add(stack);
    }
}
