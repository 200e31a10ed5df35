/*
 * The mod's entry point. Its constructor subscribes the instance to the mod event bus. Common
 * setup registers CustomHarvesterMovementBehaviour for Create's mechanical harvester, plus a
 * custom harvest behaviour for each integrated mod that is loaded. Client setup wires up Ponder.
 * Both setups defer their work with enqueueWork, so it runs in the listed order on the main
 * thread. A behaviour registered for a block here is what the harvester finds in
 * CustomHarvestBehaviour.REGISTRY.
 */
package plus.dragons.createintegratedfarming.common;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.api.behaviour.movement.MovementBehaviour;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import plus.dragons.createintegratedfarming.client.ponder.CIFPonderPlugin;
import plus.dragons.createintegratedfarming.common.farming.harvest.CustomHarvesterMovementBehaviour;
import plus.dragons.createintegratedfarming.integration.ModIntegration;
import plus.dragons.createintegratedfarming.integration.collectorsreap.farming.harvest.CollectorsReapHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.delightoflight.registry.DelightOFlightHarvestBehaviors;
import plus.dragons.createintegratedfarming.integration.endersdelight.farming.harvest.EndersHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.farmersdelight.farming.harvest.RiceHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.farmersdelight.ponder.FDPonderPlugin;
import plus.dragons.createintegratedfarming.integration.farmersspell.farming.harvest.AmethystBeetrootHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.fruitsdelight.farming.harvest.FruitsDelightHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.hauntedharvest.farming.harvest.CornHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.netherexp.farming.harvest.CerebrageHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.netherexp.farming.harvest.WarpedWartHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.northeastchinadelight.farming.harvest.NortheastChinaHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.northstar.farming.harvest.NorthstarHarvestBehaviour;

@Mod(CIFCommon.ID)
public class CIFCommon {
    public static final String ID = "create_integrated_farming";
    /**
     * Named with the display name, not the id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("Create Integrated Farming");

    public CIFCommon() {
        // Registering the instance rather than the class is what lets the non-static
        // @SubscribeEvent methods below receive events.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    /**
     * For example, asResource("fishing_net") gives create_integrated_farming:fishing_net, the id
     * CIFPonderPlugin uses for the fishing net scenes.
     */
    public static ResourceLocation asResource(String path) {
        return new ResourceLocation(ID, path);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // Registries are not thread-safe, so registering waits for the main thread.
        event.enqueueWork(() -> {
            // Registers this behaviour for Create's harvester block, so contraption harvesters
            // check CustomHarvestBehaviour.REGISTRY before they fall back to Create's own
            // harvesting.
            MovementBehaviour.REGISTRY.register(AllBlocks.MECHANICAL_HARVESTER.get(), new CustomHarvesterMovementBehaviour());
            // An integration's classes are loaded only when its mod is.
            if (ModIntegration.COLLECTORS_REAP.isLoaded()) CollectorsReapHarvestBehaviour.register();
            if (ModIntegration.DELIGHT_O_LIGHT.isLoaded()) DelightOFlightHarvestBehaviors.register();
            if (ModIntegration.ENDERS_DELIGHT.isLoaded()) EndersHarvestBehaviour.register();
            if (ModIntegration.FARMERS_DELIGHT.isLoaded()) RiceHarvestBehaviour.register();
            if (ModIntegration.FARMERS_SPELL.isLoaded()) AmethystBeetrootHarvestBehaviour.register();
            if (ModIntegration.FRUITS_DELIGHT.isLoaded()) FruitsDelightHarvestBehaviour.register();
            if (ModIntegration.HAUNTED_HARVEST.isLoaded()) CornHarvestBehaviour.register();
            // NETHER_EXPERIENCE brings two behaviours under the one check.
            if (ModIntegration.NETHER_EXPERIENCE.isLoaded()) {
                CerebrageHarvestBehaviour.register();
                WarpedWartHarvestBehaviour.register();
            }
            if (ModIntegration.NORTHEAST_CHINA_DELIGHT.isLoaded()) NortheastChinaHarvestBehaviour.register();
            if (ModIntegration.NORTHSTAR.isLoaded()) NorthstarHarvestBehaviour.register();
        });
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        // Queued like common setup, so the two steps below run in this order on the main thread.
        event.enqueueWork(() -> {
            // Runs before the plugin is added, so its work is done before Ponder can run
            // CIFPonderPlugin.
            if (ModIntegration.FARMERS_DELIGHT.isLoaded()) FDPonderPlugin.register();
            PonderIndex.addPlugin(new CIFPonderPlugin());
        });
    }
}
