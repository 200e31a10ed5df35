// Stand-in for Haunted Harvest's registry: the corn's seed.
package net.mehvahdjukaar.hauntedharvest.reg;

import static standin.StandInMods.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ModRegistry {
    public static final RegistryObject<Item> KERNELS = item("hauntedharvest:kernels");
}
