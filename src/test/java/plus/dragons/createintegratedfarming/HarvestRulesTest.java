/*
 * Checks the rules shared by all behaviours, through both the moving harvester and the area API. A
 * part that fails the level check stops a harvest, and a refused claim changes nothing. Replanting
 * takes one seed. The drops rule affects only items, not blocks. Create's config decides partial
 * harvest. A behaviour registered later for a block wins.
 */
package plus.dragons.createintegratedfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.integration.netherexp.farming.harvest.WarpedWartHarvestBehaviour;

import standin.Example;
import standin.StandInMods;

/**
 * The rules that every harvest behaviour rests on.
 */
class HarvestRulesTest extends GameTest {
    /**
     * Runs once per class, before any test, so every behaviour is registered before a level is
     * used.
     */
    @BeforeAll
    static void start() {
        Example.start(StandInMods.ALL);
    }

    @Test
    void unloadedPartStopsHarvest() {
        // The panicles stand above the build height, where nothing is loaded.
        BlockPos top = new BlockPos(0, 319, 0);
        place(top, "farmersdelight:rice_crop", "age", 3);
        place(top.m_7494_(), "farmersdelight:rice_crop_panicles", "age", 3);
        // The upper part fails the check, so harvestPlant returns before claiming: nothing is
        // stored and both blocks stay.
        assertEquals("[]", harvest(top));
        assertEquals("farmersdelight:rice_crop_panicles{age=3}", at(top.m_7494_()));
    }

    @Test
    void refusedClaimChangesNothing() {
        BlockState tulip = place(pos(0), "northstar:mars_tulip", "age", 2);
        // Refuses every claim.
        Area area = new Area(level, false, new ArrayList<>());
        // The tulip's behaviour reports false once its claim is refused.
        assertFalse(CustomHarvestBehaviour.REGISTRY.get(tulip.m_60734_()).harvestInArea(area, pos(0), tulip));
        // The state is unchanged and nothing was collected, which shows the claim comes before any
        // block change.
        assertEquals(tulip, level.m_8055_(pos(0)));
        assertEquals("[]", area.collected().toString());
    }

    @Test
    void replantTakesOneSeedElseEveryPartBreaks() {
        // Runs both settings against the same position, rebuilding the plant with tall each round.
        for (boolean replants : new boolean[] {true, false}) {
            replants(replants);
            tall(pos(0), "collectorsreap:heartpetals_crop", 3);
            String drops = "1 collectorsreap:heartpetals, 1 collectorsreap:heartpetals_seeds";
            // Trace with replanting: the two parts each drop a heartpetals and a seed. The one
            // seed taken empties the first seed stack, leaving heartpetals, heartpetals, seeds.
            // Without replanting, both sets stay whole.
            assertEquals(replants ? "[1 collectorsreap:heartpetals, " + drops + "]" : "[" + drops + ", " + drops + "]", harvest(pos(0)));
            // The root becomes the replanted state at age 0 or, without replanting, the fluid
            // block of a dry plant, which is air.
            assertEquals(replants ? "collectorsreap:heartpetals_crop{age=0, half=LOWER}" : "minecraft:air", at(pos(0)));
            assertEquals("minecraft:air", at(pos(0).m_7494_()));
        }
    }

    @Test
    void withoutTileDropsBlocksChangeAndNothingIsCollected() {
        // With drops off, blocks still change, but no loot is made or collected.
        level.m_46469_().set(GameRules.f_46136_, false);
        place(pos(0), "northstar:mars_tulip", "age", 2);
        place(pos(1), "endersdelight:voidpepper_block", "pepper", true);
        place(pos(2), "farmersdelight:rice_crop", "age", 3);
        place(pos(2).m_7494_(), "farmersdelight:rice_crop_panicles", "age", 3);
        // Three different behaviours (tulip, pepper and rice) all store nothing.
        assertEquals("[]", harvest(pos(0), pos(1), pos(2)));
        assertEquals("northstar:mars_tulip{age=0}", at(pos(0)));
        assertEquals("endersdelight:voidpepper_block{pepper=false, spreading=true}", at(pos(1)));
        // Only the panicles change; the rice base is not asserted.
        assertEquals("farmersdelight:rice_crop_panicles{age=0}", at(pos(2).m_7494_()));
    }

    @Test
    void createConfigDecidesPartialHarvest() {
        place(pos(0), "northstar:mars_tulip", "age", 1);
        // Age 1 is short of ripe, so with partial harvest off the tulip is left alone.
        assertEquals("[]", harvest(pos(0)));
        assertEquals("northstar:mars_tulip{age=1}", at(pos(0)));
        partial(true);
        // With partial harvest on, the same tulip gives one seed and resets to age 0.
        assertEquals("[1 northstar:mars_tulip_seeds]", harvest(pos(0)));
        assertEquals("northstar:mars_tulip{age=0}", at(pos(0)));
    }

    @Test
    void registryGivesRegisteredBehaviourBeforeProvided() {
        Block wart = block("netherexp:warped_wart");
        // Before the override, the wart has its integration's own behaviour.
        assertInstanceOf(WarpedWartHarvestBehaviour.class, CustomHarvestBehaviour.REGISTRY.get(wart));
        CustomHarvestBehaviour registered = CustomHarvestBehaviour.REGISTRY.get(block("northstar:mars_tulip"));
        // Registering the tulip's behaviour for the wart block replaces it for later lookups.
        CustomHarvestBehaviour.REGISTRY.register(wart, registered);
        assertSame(registered, CustomHarvestBehaviour.REGISTRY.get(wart));
        // A block with no behaviour gives null, which sends the harvester to Create's default.
        assertNull(CustomHarvestBehaviour.REGISTRY.get(block("farmersdelight:organic_compost")));
    }
}
