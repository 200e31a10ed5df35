/*
 * Entry point for the Cultural Delights integration; register only forwards to the harvest
 * behaviour registration.
 */
package plus.dragons.createintegratedfarming.integration.culturaldelights;

import plus.dragons.createintegratedfarming.integration.culturaldelights.registry.CulturalDelightsHarvestBehaviours;

public final class CulturalDelightsIntegration {
    private CulturalDelightsIntegration(){}

    public static void register(){
        CulturalDelightsHarvestBehaviours.register();
    }
}
