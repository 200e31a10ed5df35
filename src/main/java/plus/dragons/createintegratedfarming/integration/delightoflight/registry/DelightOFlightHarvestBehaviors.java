/*
 * Registers the cloudshroom colony harvest behaviour as a provider, so behaviours are built from
 * blocks through create rather than registered against fixed blocks.
 */
package plus.dragons.createintegratedfarming.integration.delightoflight.registry;

import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.delightoflight.farming.harvest.CloudshroomColonyHarvestBehaviour;

public class DelightOFlightHarvestBehaviors {
    public static void register(){
        CustomHarvestBehaviour.REGISTRY.registerProvider(CloudshroomColonyHarvestBehaviour::create);
    }
}
