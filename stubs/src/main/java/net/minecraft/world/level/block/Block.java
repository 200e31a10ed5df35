// Stand-in for Minecraft's Block: its properties, default state, item and drops.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements ItemLike {
    // Set by the mod that registers the block: its item, and its loot table as a plain list.
    public Item item = Items.f_41852_;
    public List<ItemStack> loot = List.of();
    private final StateDefinition definition = new StateDefinition(new LinkedHashMap<>());
    private final BlockState defaultState;

    // Each property starts at its first value.
    public Block(Property<?>... properties) {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : properties) {
            definition.properties().put(property.name, property);
            values.put(property, property.values.get(0));
        }
        defaultState = new BlockState(this, values);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public StateDefinition m_49965_() {
        return definition;
    }

    @Override
    public Item m_5456_() {
        return item;
    }

    // A block without loot drops its own item.
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        Block block = state.m_60734_();
        // The tool, entity and block entity are ignored here, while Minecraft's loot tables can
        // read them and a block without a table drops nothing.
        List<ItemStack> loot = block.loot.isEmpty() ? List.of(new ItemStack(block)) : block.loot;
        return loot.stream().map(ItemStack::m_41777_).filter(stack -> !stack.m_41619_()).toList();
    }
}
