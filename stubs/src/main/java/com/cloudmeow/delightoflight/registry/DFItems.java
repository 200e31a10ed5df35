// Stand-in for Delight o' Light's items.
package com.cloudmeow.delightoflight.registry;

import static standin.StandInMods.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class DFItems {
    public static final RegistryObject<Item> THUNDER_CLOUDSHROOM = item("delightoflight:thunder_cloudshroom");
    public static final RegistryObject<Item> RAINY_CLOUDSHROOM = item("delightoflight:rainy_cloudshroom");
    public static final RegistryObject<Item> CLEAR_CLOUDSHROOM = item("delightoflight:clear_cloudshroom");
}
