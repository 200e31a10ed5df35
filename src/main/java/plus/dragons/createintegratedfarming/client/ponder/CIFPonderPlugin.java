/*
 * Registers the fishing net's two storyboards and the farming appliances tag with Ponder, then
 * runs every callback queued in SCENES and TAGS against the same helper. CIFCommon's client setup
 * calls FDPonderPlugin.register before it adds this plugin, so that work is done before Ponder can
 * run it.
 */
package plus.dragons.createintegratedfarming.client.ponder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

import plus.dragons.createintegratedfarming.client.ponder.scene.FishingNetScene;
import plus.dragons.createintegratedfarming.common.CIFCommon;

/**
 * The mod's Ponder scenes and tags; integrations add theirs to SCENES and TAGS before Ponder
 * runs this plugin.
 */
public class CIFPonderPlugin implements PonderPlugin {
    /**
     * These are plain, unsynchronised lists, read only when registration runs. A callback added
     * after that is not picked up unless registration runs again.
     */
    public static final List<Consumer<PonderSceneRegistrationHelper<ResourceLocation>>> SCENES = new ArrayList<>();
    public static final List<Consumer<PonderTagRegistrationHelper<ResourceLocation>>> TAGS = new ArrayList<>();

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        helper.forComponents(CIFCommon.asResource("fishing_net"))
            .addStoryBoard("fishing_net/fishing", FishingNetScene::fishing)
            .addStoryBoard("fishing_net/catch_fish", FishingNetScene::catchFish);
        // Runs after the mod's own scenes, in insertion order.
        SCENES.forEach(scenes -> scenes.accept(helper));
    }

    @Override
    public void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {
        helper.registerTag(CIFPonderTags.FARMING_APPLIANCES).register();
        // The mod's own tag is registered first, so a queued callback can rely on
        // FARMING_APPLIANCES already existing.
        TAGS.forEach(tags -> tags.accept(helper));
    }
}
