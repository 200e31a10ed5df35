// Stand-in for Collector's Reap's items.
package net.brdle.collectorsreap.common.item;

import static standin.StandInMods.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class CRItems {
    public static final RegistryObject<Item> DRAGON_FRUIT_SEEDS = item("collectorsreap:dragon_fruit_seeds");
    public static final RegistryObject<Item> PINK_DRAGON_FRUIT = item("collectorsreap:pink_dragon_fruit");
}
