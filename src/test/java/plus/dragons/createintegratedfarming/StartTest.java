/*
 * Starts the game once without the hauntedharvest and farmersdelight ids, then checks that only
 * loaded mods get harvest behaviours and Ponder content. It also checks that a moving harvester
 * acts on a loaded mod's ripe crop and leaves an unloaded mod's crop alone. The second test builds
 * the world and runs the harvest through place, pos, harvest, at and block, inherited from
 * GameTest.
 */
package plus.dragons.createintegratedfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.stream.Stream;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.infrastructure.ponder.AllCreatePonderTags;

import net.createmod.ponder.foundation.PonderIndex;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.CIFCommon;
import plus.dragons.createintegratedfarming.common.farming.harvest.CustomHarvesterMovementBehaviour;

import standin.Example;
import standin.StandInMods;
import vectorwing.farmersdelight.common.registry.ModBlocks;

/**
 * The start with every integrated mod loaded but Haunted Harvest and Farmer's Delight.
 */
class StartTest extends GameTest {
    @BeforeAll
    static void start() {
        // Drops the two ids by string equality and hands the remaining ids to start as an array.
        Example.start(Stream.of(StandInMods.ALL).filter(id -> !id.equals("hauntedharvest") && !id.equals("farmersdelight")).toArray(String[]::new));
    }

    @Test
    void onlyLoadedModsAreIntegrated() {
        // REGISTRY.get tries direct registrations before any provider, so this passes whichever
        // way the mod's behaviour was added.
        assertInstanceOf(CustomHarvesterMovementBehaviour.class, MovementBehaviour.REGISTRY.get(AllBlocks.MECHANICAL_HARVESTER.get()));
        assertNotNull(CustomHarvestBehaviour.REGISTRY.get(block("collectorsreap:lime_bush")));
        assertNotNull(CustomHarvestBehaviour.REGISTRY.get(block("netherexp:warped_wart")));
        // A mod that was not loaded gets no behaviour: get gives null when neither a registration
        // nor a provider answers.
        assertNull(CustomHarvestBehaviour.REGISTRY.get(block("hauntedharvest:corn_base")));
        assertNull(CustomHarvestBehaviour.REGISTRY.get(ModBlocks.RICE_CROP.get()));
        // Spout scenes and the arm target tag come only with farmersdelight, and these HashMaps
        // give null for keys never added.
        assertNull(PonderIndex.SCENES.get(AllBlocks.SPOUT.getId()));
        assertNull(PonderIndex.TAGS.get(AllCreatePonderTags.ARM_TARGETS));
        assertEquals(2, PonderIndex.SCENES.get(CIFCommon.asResource("fishing_net")).size());
    }

    @Test
    void movingHarvesterTakesRipeCropOfLoadedModOnly() {
        place(pos(0), "northstar:mars_tulip", "age", 2);
        place(pos(1), "hauntedharvest:corn_base", "age", 3);
        // Only the tulip drops its seed; the corn has no behaviour, so it gives nothing.
        assertEquals("[1 northstar:mars_tulip_seeds]", harvest(pos(0), pos(1)));
        // Age back to 0 means the tulip was replanted rather than removed.
        assertEquals("northstar:mars_tulip{age=0}", at(pos(0)));
        assertEquals("hauntedharvest:corn_base{age=3}", at(pos(1)));
    }
}
