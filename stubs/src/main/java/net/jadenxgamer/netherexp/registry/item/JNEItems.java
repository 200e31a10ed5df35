// Stand-in for Nether Experience's items.
package net.jadenxgamer.netherexp.registry.item;

import static standin.StandInMods.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class JNEItems {
    public static final RegistryObject<Item> CEREBRAGE = item("netherexp:cerebrage");
    public static final RegistryObject<Item> CEREBRAGE_SEEDS = item("netherexp:cerebrage_seeds");
}
