// Stand-in for Minecraft's ItemStack: an item and a count; air or a count below one is empty.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    /**
     * An empty stack never matches here, not even air, while in Minecraft an empty stack matches
     * air.
     */
    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return count + " " + BuiltInRegistries.f_257033_.m_7981_(item);
    }
}
