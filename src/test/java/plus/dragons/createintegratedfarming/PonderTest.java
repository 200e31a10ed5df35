/*
 * Starts the game once with every id in StandInMods.ALL, then checks the Ponder scenes and tags
 * that were registered. Each test looks components up in the static PonderIndex maps filled during
 * start, and plays entries into fresh SceneBuilders to compare their titles and text lines.
 * Neither test changes the maps, so the tests can run in either order.
 */
package plus.dragons.createintegratedfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;
import java.util.Set;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.infrastructure.ponder.AllCreatePonderTags;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderIndex.StoryBoardEntry;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import plus.dragons.createintegratedfarming.client.ponder.CIFPonderTags;
import plus.dragons.createintegratedfarming.common.CIFCommon;

import standin.Example;
import standin.StandInMods;

/**
 * What Ponder shows once the game has started with every integrated mod loaded.
 */
class PonderTest {
    /**
     * Runs once before any test and must be static, since both tests only read what this start
     * left in PonderIndex.
     */
    @BeforeAll
    static void start() {
        Example.start(StandInMods.ALL);
    }

    @Test
    void spoutAndCompostOpenCatalyzeScene() {
        // forComponents files the same entry under every component it is given, so the spout and
        // the compost must each open the one scene.
        for (ResourceLocation component : List.of(AllBlocks.SPOUT.getId(), new ResourceLocation("farmersdelight:organic_compost"))) {
            // A component with no scenes gives null from this HashMap, so a missing registration
            // fails on the size call with a NullPointerException, not on the count.
            List<StoryBoardEntry> scenes = PonderIndex.SCENES.get(component);
            assertEquals(1, scenes.size());
            assertEquals("farmersdelight/organic_compost_catalyze", scenes.get(0).schematicPath());
            assertEquals(List.of(CIFPonderTags.FARMING_APPLIANCES), scenes.get(0).tags());
            // play programs a new SceneBuilder on each call, and each text call during programming
            // appends one line, so two lines means two text calls.
            SceneBuilder scene = scenes.get(0).play();
            assertEquals("Catalyzing Organic Compost with a Spout", scene.title);
            assertEquals(2, scene.lines.size());
        }
        // Compared as a set, so the order the baskets were added in does not matter, but any extra
        // arm target fails.
        assertEquals(Set.of(new ResourceLocation("farmersdelight:wooden_basket"), new ResourceLocation("farmersdelight:bamboo_basket")),
                PonderIndex.TAGS.get(AllCreatePonderTags.ARM_TARGETS));
    }

    @Test
    void fishingNetOpensItsTwoScenes() {
        List<SceneBuilder> scenes = PonderIndex.SCENES.get(CIFCommon.asResource("fishing_net")).stream().map(StoryBoardEntry::play).toList();
        assertEquals(2, scenes.size());
        // Differing titles and lines show two distinct storyboards rather than one registered
        // twice.
        assertNotEquals(scenes.get(0).title, scenes.get(1).title);
        assertNotEquals(scenes.get(0).lines, scenes.get(1).lines);
        scenes.forEach(scene -> assertEquals(1, scene.lines.size()));
    }
}
