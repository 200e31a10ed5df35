/*
 * Hooks Farmer's Delight content into the Ponder system. register() only adds two callbacks to the
 * SCENES and TAGS lists of CIFPonderPlugin and registers nothing by itself. The scene callback
 * ties one storyboard to both the spout and the organic compost block. The tag callback adds the
 * wooden and bamboo baskets to Create's arm-target tag.
 */
package plus.dragons.createintegratedfarming.integration.farmersdelight.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.infrastructure.ponder.AllCreatePonderTags;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

import plus.dragons.createintegratedfarming.client.ponder.CIFPonderPlugin;
import plus.dragons.createintegratedfarming.client.ponder.CIFPonderTags;

import vectorwing.farmersdelight.common.registry.ModBlocks;

public class FDPonderPlugin {
    public static void register() {
        CIFPonderPlugin.SCENES.add(FDPonderPlugin::registerScenes);
        CIFPonderPlugin.TAGS.add(FDPonderPlugin::registerTags);
    }

    private static void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // Both ids key the same storyboard, so the scene is listed under the spout and under the
        // organic compost; the compost id is read from the block registry when the callback runs.
        helper.forComponents(
            AllBlocks.SPOUT.getId(),
            BuiltInRegistries.f_256975_.m_7981_(
                ModBlocks.ORGANIC_COMPOST.get())
        )
        .addStoryBoard(
            "farmersdelight/organic_compost_catalyze",
            FDPonderScenes::catalyze,
            CIFPonderTags.FARMING_APPLIANCES
        );
    }

    private static void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {
        // Re-keys the helper so members can be given as blocks or items: each is turned into its
        // item form and then into that item's registry id.
        PonderTagRegistrationHelper<ItemLike> itemHelper = helper.withKeyFunction(
            (ItemLike item) -> BuiltInRegistries.f_257033_.m_7981_(item.m_5456_())
        );
        itemHelper.addToTag(AllCreatePonderTags.ARM_TARGETS)
            .add(ModBlocks.WOODEN_BASKET.get())
            .add(ModBlocks.BAMBOO_BASKET.get());
    }
}
