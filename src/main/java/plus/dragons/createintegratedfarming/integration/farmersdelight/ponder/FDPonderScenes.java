/*
 * Builds the organic compost catalyzing Ponder scene. It wraps the builder in Create's scene
 * builder, sets the title, and shows two text overlays, each with a duration of 60.
 */
package plus.dragons.createintegratedfarming.integration.farmersdelight.ponder;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;

public class FDPonderScenes {
    public static void catalyze(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        // The first argument is the scene's id and the second its shown title.
        scene.title("organic_compost_catalyze", "Catalyzing Organic Compost with a Spout");
        scene.overlay().showText(60).text("Organic Compost slowly turns into Rich Soil");
        scene.overlay().showText(60).text("A Spout pouring onto the compost below it speeds that up");
    }
}
