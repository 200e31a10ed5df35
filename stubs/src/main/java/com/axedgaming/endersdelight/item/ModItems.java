// Stand-in for Ender's Delight's items.
package com.axedgaming.endersdelight.item;

import static standin.StandInMods.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final RegistryObject<Item> VOIDPEPPER = item("endersdelight:voidpepper");
    public static final RegistryObject<Item> CHORUS_FLAME = item("endersdelight:chorus_flame");
    public static final RegistryObject<Item> AMBERVEIL = item("endersdelight:amberveil");
    public static final RegistryObject<Item> ETHEREAL_SAFFRON = item("endersdelight:ethereal_saffron");
}
