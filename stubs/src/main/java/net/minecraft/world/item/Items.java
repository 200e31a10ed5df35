// Stand-in for Minecraft's Items: air, the item of nothing.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", "air"), new Item());
}
