/*
 * Holds the id of the mod's Ponder tag. CIFPonderPlugin registers this tag before it runs any
 * queued tag callbacks.
 */
package plus.dragons.createintegratedfarming.client.ponder;

import net.minecraft.resources.ResourceLocation;

import plus.dragons.createintegratedfarming.common.CIFCommon;

public class CIFPonderTags {
    public static final ResourceLocation FARMING_APPLIANCES = CIFCommon.asResource("farming_appliances");
}
