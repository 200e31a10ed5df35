// Stand-in for Ponder's scene registration: storyboards keyed to the components that open them.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;

public class PonderSceneRegistrationHelper<T> {
    private final Function<T, ResourceLocation> keyFunction;

    public PonderSceneRegistrationHelper(Function<T, ResourceLocation> keyFunction) {
        this.keyFunction = keyFunction;
    }

    @SafeVarargs
    public final MultiSceneBuilder forComponents(T... components) {
        return new MultiSceneBuilder(Stream.of(components).map(keyFunction).toList());
    }

    public record MultiSceneBuilder(List<ResourceLocation> components) {
        public MultiSceneBuilder addStoryBoard(String schematicPath, PonderStoryBoard storyBoard, ResourceLocation... tags) {
            PonderIndex.StoryBoardEntry entry = new PonderIndex.StoryBoardEntry(schematicPath, storyBoard, List.of(tags));
            components.forEach(component -> PonderIndex.SCENES.computeIfAbsent(component, key -> new ArrayList<>()).add(entry));
            return this;
        }
    }
}
