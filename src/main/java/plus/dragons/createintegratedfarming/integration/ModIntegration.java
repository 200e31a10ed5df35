/*
 * Each constant pairs an integrated mod with its mod id. CIFCommon gates every registration on
 * isLoaded, and asResource builds ids in that mod's namespace.
 */
package plus.dragons.createintegratedfarming.integration;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

/**
 * The mods this mod integrates with, by their mod ids.
 */
public enum ModIntegration {
    COLLECTORS_REAP("collectorsreap"),
    DELIGHT_O_LIGHT("delightoflight"),
    ENDERS_DELIGHT("endersdelight"),
    FARMERS_DELIGHT("farmersdelight"),
    FARMERS_SPELL("farmersspell"),
    FRUITS_DELIGHT("fruitsdelight"),
    HAUNTED_HARVEST("hauntedharvest"),
    NETHER_EXPERIENCE("netherexp"),
    NORTHEAST_CHINA_DELIGHT("northeastchinadelight"),
    NORTHSTAR("northstar");

    private final String id;

    ModIntegration(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    /**
     * For example, FARMERS_DELIGHT.asResource("rope") gives farmersdelight:rope.
     */
    public ResourceLocation asResource(String path) {
        return new ResourceLocation(id, path);
    }

    /**
     * Queries ModList on every call, without caching.
     */
    public boolean isLoaded() {
        return ModList.get().isLoaded(id);
    }
}
