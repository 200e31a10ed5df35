// Stand-in for Create's MovementContext: the moving actor's world and its contraption's storage.
package com.simibubi.create.content.contraptions.behaviour;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MovementContext {
    public final Level world;
    public final List<ItemStack> storage = new ArrayList<>();

    public MovementContext(Level world) {
        this.world = world;
    }
}
