package plus.dragons.createintegratedfarming.client.ponder.scene;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;

/**
 * Ponder scene bodies for the fishing net, each taking the shared builder and scene utility.
 */
public class FishingNetScene {
    public static void fishing(SceneBuilder builder, SceneBuildingUtil util) {
        // Wrapping exposes Create's own scene instructions on top of the base builder.
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
    }

    public static void catchFish(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);

    }
}
