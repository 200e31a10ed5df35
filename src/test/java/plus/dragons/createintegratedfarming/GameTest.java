/*
 * Shared base for the harvest tests. Each instance gets its own level. The helpers place blocks by
 * registry id with property pairs, run a harvester over positions, and render results as strings,
 * so tests compare text. Create's config is global, so defaults resets both harvester keys before
 * every test.
 */
package plus.dragons.createintegratedfarming;

import java.util.List;

import com.simibubi.create.infrastructure.config.AllConfigs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;

import org.junit.jupiter.api.BeforeEach;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;

import standin.Example;

/**
 * A fresh server level for each test, with Create's harvester settings at their defaults; each
 * test class starts the game in a JVM of its own.
 */
abstract class GameTest {
    /**
     * A field, so JUnit's default per-method lifecycle gives each test an empty level.
     */
    final Level level = new ServerLevel();

    /**
     * Without this reset, a test that switched replanting off or partial harvest on would change
     * the tests after it.
     */
    @BeforeEach
    void defaults() {
        replants(true);
        partial(false);
    }

    static void replants(boolean replants) {
        AllConfigs.server().kinetics.harvesterReplants.set(replants);
    }

    static void partial(boolean partial) {
        AllConfigs.server().kinetics.harvestPartiallyGrown.set(partial);
    }

    /**
     * All test plants stand on one row at y 64; for example, pos(3) is (3, 64, 0).
     */
    static BlockPos pos(int x) {
        return new BlockPos(x, 64, 0);
    }

    static Block block(String id) {
        return BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(id));
    }

    // Places the block with the given property values, as pairs of name and value.
    @SuppressWarnings({"unchecked", "rawtypes"})
    BlockState place(BlockPos pos, String id, Object... values) {
        BlockState state = block(id).m_49966_();
        // Reads the values two at a time, so place(p, id, "age", 3) sets age to 3. An odd count
        // fails on the missing value at i + 1.
        for (int i = 0; i < values.length; i += 2) {
            // The raw casts let any property type through: the tests pass an Integer for age and a
            // DoubleBlockHalf for half.
            state = state.m_61124_((Property) state.m_60734_().m_49965_().m_61081_((String) values[i]), (Comparable) values[i + 1]);
        }
        level.m_46597_(pos, state);
        // Returns the state as built, so a test can compare it with the level after a harvest.
        return state;
    }

    /**
     * Places the lower half at pos and the upper half one block above, both at the same age.
     */
    void tall(BlockPos pos, String id, int age) {
        place(pos, id, "age", age, "half", DoubleBlockHalf.LOWER);
        place(pos.m_7494_(), id, "age", age, "half", DoubleBlockHalf.UPPER);
    }

    // What a moving mechanical harvester that enters the positions stores.
    String harvest(BlockPos... positions) {
        // Tests compare this text; nothing stored renders as [].
        return Example.harvest(level, positions).toString();
    }

    /**
     * Renders the current state as text, such as minecraft:air once a part has broken.
     */
    String at(BlockPos pos) {
        return level.m_8055_(pos).toString();
    }

    /**
     * An api caller's own area harvester: it harvests partially grown plants and replants.
     */
    record Area(Level level, boolean claim, List<ItemStack> collected) implements AreaHarvestContext {
        @Override
        public ItemStack tool() {
            return ItemStack.f_41583_;
        }

        @Override
        public boolean harvestPartiallyGrown() {
            return true;
        }

        @Override
        public boolean replant() {
            return true;
        }

        /**
         * The flag is fixed, so true grants every claim and false refuses every one;
         * refusedClaimChangesNothing uses false.
         */
        @Override
        public boolean claimHarvest(BlockPos pos) {
            return claim;
        }

        @Override
        public void collect(ItemStack stack) {
            // Adds in call order to the list the test passed in, so the test reads the drops back
            // through collected().
            collected.add(stack);
        }
    }
}
