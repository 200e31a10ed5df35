/*
 * Registers the roosting display profile for the Environmental duck under the id
 * roosting/environmental_duck.
 */
package plus.dragons.createintegratedfarming.integration.environmental.registry;

import java.util.List;

import plus.dragons.createintegratedfarming.common.CIFCommon;
import plus.dragons.createintegratedfarming.common.ranching.roost.display.ItemFeedSource;
import plus.dragons.createintegratedfarming.common.ranching.roost.display.RoostingDisplayProfile;
import plus.dragons.createintegratedfarming.common.ranching.roost.display.RoostingDisplayProfiles;
import plus.dragons.createintegratedfarming.integration.ranching.BirdRoostType;
import plus.dragons.createintegratedfarming.integration.ranching.DynamicBirdRoosts;

public final class EnvironmentalRoostingDisplayProfiles {
    private EnvironmentalRoostingDisplayProfiles() {
    }

    public static void register() {
        // The food tag and loot table both come from BirdRoostType.ENVIRONMENTAL_DUCK, so the
        // displayed feed and drops follow that roost type; the bird comes from
        // DynamicBirdRoosts::environmentalDuck, the list is empty, and 6000 and 11999 are passed
        // as given.
        RoostingDisplayProfiles.register(new RoostingDisplayProfile(CIFCommon.asResource("roosting/environmental_duck"),
                DynamicBirdRoosts::environmentalDuck, List.of(),
                ItemFeedSource.itemTag(BirdRoostType.ENVIRONMENTAL_DUCK.foodTag()),
                BirdRoostType.ENVIRONMENTAL_DUCK.lootTable(), 6000, 11999));
    }
}
