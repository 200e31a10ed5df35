/*
 * Builds two Ponder scenes about fishing nets: each method wraps the given SceneBuilder in a
 * CreateSceneBuilder, sets a scene id and title, then shows one text overlay lasting 60 ticks.
 */
package plus.dragons.createintegratedfarming.client.ponder.scene;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;

public class FishingNetScene {
    public static void fishing(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("fishing_net", "Fishing with Fishing Nets");
        scene.overlay().showText(60).text("Fishing Nets on a moving contraption fish in the water they pass through");
    }

    public static void catchFish(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        // The first argument is the scene id, kept distinct from the fishing_net scene's.
        scene.title("fishing_net_catch_fish", "Catching Fish with Fishing Nets");
        scene.overlay().showText(60).text("Whatever the net catches goes into the contraption's storage");
    }
}
