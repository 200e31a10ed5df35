// Stand-in for Ponder's index, doing the host's part: runs the added plugins' registrations,
// keeps the scenes of each component and the components of each tag, and plays a scene.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;

public class PonderIndex {
    public static final Map<ResourceLocation, List<StoryBoardEntry>> SCENES = new HashMap<>();
    public static final Map<ResourceLocation, Set<ResourceLocation>> TAGS = new HashMap<>();
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();

    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    public static void registerAll() {
        for (PonderPlugin plugin : PLUGINS) {
            plugin.registerScenes(new PonderSceneRegistrationHelper<>(id -> id));
            plugin.registerTags(new PonderTagRegistrationHelper<>(id -> id));
        }
    }

    public record StoryBoardEntry(String schematicPath, PonderStoryBoard storyBoard, List<ResourceLocation> tags) {
        public SceneBuilder play() {
            SceneBuilder scene = new SceneBuilder();
            storyBoard.program(scene, new SceneBuildingUtil());
            return scene;
        }
    }
}
