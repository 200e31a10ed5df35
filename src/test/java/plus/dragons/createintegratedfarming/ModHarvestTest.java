/*
 * Runs a moving mechanical harvester, and once the area API, over each integrated mod's plants.
 * Each test checks both what is stored and what each block becomes. Drop counts that vary are
 * matched with regexes. The GameTest defaults (replanting on, partial off) apply unless a test
 * switches them partway through.
 */
package plus.dragons.createintegratedfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;

import standin.Example;
import standin.StandInMods;

/**
 * Each integrated mod's plants under a moving mechanical harvester.
 */
class ModHarvestTest extends GameTest {
    @BeforeAll
    static void start() {
        // Registers every integration's behaviour once for the class.
        Example.start(StandInMods.ALL);
    }

    @Test
    void collectorsReap() {
        tall(pos(0), "collectorsreap:lime_bush", 5);
        // Mismatched heartpetal halves, the lower at age 3 and the upper at age 2; the regex below
        // shows they yield nothing.
        place(pos(1), "collectorsreap:heartpetals_crop", "age", 3, "half", DoubleBlockHalf.LOWER);
        place(pos(1).m_7494_(), "collectorsreap:heartpetals_crop", "age", 2, "half", DoubleBlockHalf.UPPER);
        place(pos(2), "collectorsreap:budding_pink_dragon_fruit_crop", "age", 1);
        place(pos(3), "collectorsreap:pink_dragon_fruit_crop", "age", 3);
        place(pos(4), "collectorsreap:moontear");
        // One to three limes and one or two dragon fruit. The budding fruit at age 1 and the
        // mismatched heartpetals add nothing.
        assertTrue(harvest(pos(0), pos(1), pos(2), pos(3), pos(4))
                .matches("\\[[1-3] collectorsreap:lime, [12] collectorsreap:pink_dragon_fruit, 1 collectorsreap:moontear]"));
        // The lime bush is picked back to age 3 and stays standing on both halves.
        assertEquals("collectorsreap:lime_bush{age=3, half=LOWER}", at(pos(0)));
        assertEquals("collectorsreap:lime_bush{age=3, half=UPPER}", at(pos(0).m_7494_()));
        assertEquals("collectorsreap:budding_pink_dragon_fruit_crop{age=1}", at(pos(2)));
        // The dragon fruit is replanted at age 0, with ropelogged false.
        assertEquals("collectorsreap:pink_dragon_fruit_crop{age=0, ropelogged=false}", at(pos(3)));
        // After its one item is taken, the moontear block becomes moontear_crop.
        assertEquals("collectorsreap:moontear_crop", at(pos(4)));
        partial(true);
        // With partial harvest on, the budding crop at age 1 resets to age 0.
        harvest(pos(2));
        assertEquals("collectorsreap:budding_pink_dragon_fruit_crop{age=0}", at(pos(2)));
        // Without replanting, the whole vine column breaks and rope comes back where it grew on rope.
        replants(false);
        place(pos(5), "collectorsreap:pink_dragon_fruit_crop", "age", 3);
        // This upper vine grew on rope.
        place(pos(5).m_7494_(), "collectorsreap:pink_dragon_fruit_crop", "age", 3, "ropelogged", true);
        harvest(pos(5));
        // The lower part breaks to air, and the rope-logged part leaves rope behind.
        assertEquals("minecraft:air", at(pos(5)));
        assertEquals("farmersdelight:rope", at(pos(5).m_7494_()));
    }

    @Test
    void delightOLight() {
        place(pos(0), "delightoflight:cloudshroom_colony", "age", 3, "weather_age", 2);
        // weather_age 2 gives three thunder cloudshrooms, and the colony keeps that weather_age
        // through the reset to age 0.
        assertEquals("[3 delightoflight:thunder_cloudshroom]", harvest(pos(0)));
        assertEquals("delightoflight:cloudshroom_colony{age=0, weather_age=2}", at(pos(0)));
        // An unripe colony, harvested through an area context that always harvests partially grown
        // plants.
        BlockState young = place(pos(1), "delightoflight:cloudshroom_colony", "age", 2, "weather_age", 1);
        Area area = new Area(level, true, new ArrayList<>());
        assertTrue(CustomHarvestBehaviour.REGISTRY.get(young.m_60734_()).harvestInArea(area, pos(1), young));
        // At age 2 with weather_age 1, the area call gives two rainy cloudshrooms and resets the
        // colony to age 0, keeping its weather_age.
        assertEquals("[2 delightoflight:rainy_cloudshroom]", area.collected().toString());
        assertEquals("delightoflight:cloudshroom_colony{age=0, weather_age=1}", at(pos(1)));
    }

    @Test
    void endersDelight() {
        place(pos(0), "endersdelight:voidpepper_block", "pepper", true);
        place(pos(1), "endersdelight:chorus_flame_block", "age", 2);
        // Chorus flame at age 1 adds nothing, so only one chorus flame is stored.
        place(pos(2), "endersdelight:chorus_flame_block", "age", 1);
        place(pos(3), "endersdelight:amberveil_mushroom");
        place(pos(4), "endersdelight:ethereal_saffron_block");
        assertEquals("[1 endersdelight:voidpepper, 1 endersdelight:chorus_flame, 1 endersdelight:amberveil, 1 endersdelight:ethereal_saffron]",
                harvest(pos(0), pos(1), pos(2), pos(3), pos(4)));
        // The pepper is picked off and the block is left spreading.
        assertEquals("endersdelight:voidpepper_block{pepper=false, spreading=true}", at(pos(0)));
        assertEquals("endersdelight:chorus_flame_block{age=0}", at(pos(1)));
        // The amberveil mushroom block itself stays in place.
        assertEquals("endersdelight:amberveil_mushroom", at(pos(3)));
    }

    @Test
    void farmersDelightRice() {
        // Three rice plants; the third has young panicles at age 1.
        for (int x = 0; x < 3; x++) {
            place(pos(x), "farmersdelight:rice_crop", "age", 3);
            place(pos(x).m_7494_(), "farmersdelight:rice_crop_panicles", "age", x < 2 ? 3 : 1);
        }
        // Visiting the ripe plant's base gives two panicles; the young plant at pos(2) is skipped.
        assertEquals("[2 farmersdelight:rice_panicle]", harvest(pos(0), pos(2)));
        // With replanting, only the panicles reset to age 0.
        assertEquals("farmersdelight:rice_crop_panicles{age=0}", at(pos(0).m_7494_()));
        assertEquals("farmersdelight:rice_crop_panicles{age=1}", at(pos(2).m_7494_()));
        replants(false);
        // Visiting the panicles themselves also harvests. Without replanting they break to air,
        // and the base keeps age 3.
        assertEquals("[2 farmersdelight:rice_panicle]", harvest(pos(1).m_7494_()));
        assertEquals("minecraft:air", at(pos(1).m_7494_()));
        assertEquals("farmersdelight:rice_crop{age=3}", at(pos(1)));
    }

    @Test
    void farmersSpell() {
        place(pos(0), "farmersspell:amethyst_beetroot", "age", 3);
        assertEquals("[1 farmersspell:amethyst_beetroot, 1 farmersspell:amethyst_beetroot_seeds]", harvest(pos(0)));
        // Replanted at age 0 after one root and one seed were stored.
        assertEquals("farmersspell:amethyst_beetroot{age=0}", at(pos(0)));
    }

    @Test
    void fruitsDelight() {
        tall(pos(0), "fruitsdelight:blueberry_bush", 3);
        place(pos(1), "fruitsdelight:pineapple", "age", 4);
        place(pos(2), "fruitsdelight:pineapple", "age", 2);
        // The bush is visited through both halves, yet only two blueberries are stored. The ripe
        // pineapple gives fruit and a sapling; the age 2 pineapple gives nothing.
        assertEquals("[2 fruitsdelight:blueberry, 1 fruitsdelight:pineapple, 1 fruitsdelight:pineapple_sapling]",
                harvest(pos(0).m_7494_(), pos(0), pos(1), pos(2)));
        // Both halves of the bush reset to age 0.
        assertEquals("fruitsdelight:blueberry_bush{age=0, half=LOWER}", at(pos(0)));
        assertEquals("fruitsdelight:blueberry_bush{age=0, half=UPPER}", at(pos(0).m_7494_()));
        assertEquals("fruitsdelight:pineapple{age=0}", at(pos(1)));
        partial(true);
        // With partial harvest on, the age 2 pineapple gives only the fruit, with no sapling.
        assertEquals("[1 fruitsdelight:pineapple]", harvest(pos(2)));
        assertEquals("fruitsdelight:pineapple{age=0}", at(pos(2)));
    }

    @Test
    void hauntedHarvest() {
        // A three-block corn stalk, every part at age 3.
        place(pos(0), "hauntedharvest:corn_base", "age", 3);
        place(pos(0).m_6630_(1), "hauntedharvest:corn_middle", "age", 3);
        place(pos(0).m_6630_(2), "hauntedharvest:corn_top", "age", 3);
        // Entering at the top harvests the whole stalk (kernels and two corn), and the base is
        // replanted at age 0.
        assertEquals("[1 hauntedharvest:kernels, 1 hauntedharvest:corn, 1 hauntedharvest:corn]", harvest(pos(0).m_6630_(2)));
        assertEquals("hauntedharvest:corn_base{age=0}", at(pos(0)));
        // An unripe base under a middle part is a mismatched stalk.
        partial(true);
        place(pos(1), "hauntedharvest:corn_base", "age", 1);
        place(pos(1).m_7494_(), "hauntedharvest:corn_middle");
        // Even with partial harvest on, nothing is stored and the base keeps age 1.
        assertEquals("[]", harvest(pos(1)));
        assertEquals("hauntedharvest:corn_base{age=1}", at(pos(1)));
    }

    @Test
    void netherExperience() {
        // Skulls at ages 3, 4 and 2, then a two-block warped wart and a single wart at age 1.
        place(pos(0), "netherexp:cerebrage_skull", "age", 3);
        place(pos(1), "netherexp:cerebrage_skull", "age", 4);
        place(pos(2), "netherexp:cerebrage_skull", "age", 2);
        place(pos(3), "netherexp:warped_wart", "age", 3, "half", DoubleBlockHalf.LOWER);
        place(pos(3).m_7494_(), "netherexp:warped_wart", "age", 3);
        place(pos(4), "netherexp:warped_wart", "age", 1);
        // The two ripe skulls give three to six cerebrage and up to two seed stacks; the two-block
        // wart gives one wart.
        assertTrue(harvest(pos(0), pos(1), pos(2), pos(3), pos(4))
                .matches("\\[[3-6] netherexp:cerebrage(, [12] netherexp:cerebrage_seeds){0,2}, 1 netherexp:warped_wart]"));
        // Both ripe skulls drop back to age 1; the age 2 skull is left alone.
        assertEquals("netherexp:cerebrage_skull{age=1}", at(pos(0)));
        assertEquals("netherexp:cerebrage_skull{age=1}", at(pos(1)));
        assertEquals("netherexp:cerebrage_skull{age=2}", at(pos(2)));
        // The lower wart half breaks to air, and the upper half is reset to age 0.
        assertEquals("minecraft:air", at(pos(3)));
        assertEquals("netherexp:warped_wart{half=UPPER, age=0}", at(pos(3).m_7494_()));
        // Placed without a half, the single wart reads half=UPPER and is skipped at age 1 while
        // partial harvest is off.
        assertEquals("netherexp:warped_wart{half=UPPER, age=1}", at(pos(4)));
        partial(true);
        harvest(pos(4));
        // With partial harvest on, that wart resets to age 0.
        assertEquals("netherexp:warped_wart{half=UPPER, age=0}", at(pos(4)));
    }

    @Test
    void northeastChinaDelight() {
        place(pos(0), "northeastchinadelight:corn_crop", "age", 7);
        // Ripe corn below a stalk at stage 2.
        place(pos(0).m_7494_(), "northeastchinadelight:corn_stalk", "stage", 2);
        place(pos(1), "northeastchinadelight:hazelnut_bush", "age", 3);
        place(pos(2), "northeastchinadelight:wood_ear_crop", "age", 3);
        place(pos(3), "northeastchinadelight:hazel_mushroom_colony", "age", 3);
        // The corn is harvested by visiting the stalk above it; the hazelnut count is two or
        // three.
        assertTrue(harvest(pos(0).m_7494_(), pos(1), pos(2), pos(3)).matches("\\[2 northeastchinadelight:corn, [23] northeastchinadelight:hazelnut, "
                + "2 northeastchinadelight:wood_ear, 3 northeastchinadelight:hazel_mushroom]"));
        // The corn crop drops back to age 5 and the stalk to stage 0.
        assertEquals("northeastchinadelight:corn_crop{age=5}", at(pos(0)));
        assertEquals("northeastchinadelight:corn_stalk{stage=0}", at(pos(0).m_7494_()));
        assertEquals("northeastchinadelight:hazelnut_bush{age=1}", at(pos(1)));
        assertEquals("northeastchinadelight:wood_ear_crop{age=1}", at(pos(2)));
        // The mushroom colony resets to age 0, while the hazelnut bush and wood ear drop only to
        // age 1.
        assertEquals("northeastchinadelight:hazel_mushroom_colony{age=0}", at(pos(3)));
    }

    @Test
    void northstar() {
        place(pos(0), "northstar:mars_palm", "age", 2);
        place(pos(1), "northstar:martian_strawberry_bush", "age", 5);
        // The palm at age 2 gives only a seed and the strawberry bush one berry; both reset to age
        // 0.
        assertEquals("[1 northstar:mars_palm_seeds, 1 northstar:martian_strawberry]", harvest(pos(0), pos(1)));
        assertEquals("northstar:mars_palm{age=0}", at(pos(0)));
        assertEquals("northstar:martian_strawberry_bush{age=0}", at(pos(1)));
    }
}
