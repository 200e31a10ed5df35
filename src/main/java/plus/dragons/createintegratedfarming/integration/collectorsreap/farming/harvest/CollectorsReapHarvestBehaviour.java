/*
 * Harvests Collector's Reap plants for an area harvester. register() binds one shared instance to
 * nine blocks. harvestInArea then sorts each block into one of four paths: tall bush crops, dragon
 * fruit vines, the budding dragon fruit crop, or the fallback used for flowers. Each path checks
 * growth against the context's partial-harvest flag. It then passes the positions, the replant
 * state and the seed item to HarvestOperations, or picks fruit in place. Nothing is harvested
 * unless the level is a ServerLevel.
 */
package plus.dragons.createintegratedfarming.integration.collectorsreap.farming.harvest;

import java.util.ArrayList;
import java.util.List;

import net.brdle.collectorsreap.common.block.BuddingDragonFruitBlock;
import net.brdle.collectorsreap.common.block.CRBlocks;
import net.brdle.collectorsreap.common.block.DragonFruitVineBlock;
import net.brdle.collectorsreap.common.block.FruitBushBlock;
import net.brdle.collectorsreap.common.block.TallBushCropBlock;
import net.brdle.collectorsreap.common.item.CRItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import plus.dragons.createintegratedfarming.api.harvester.AreaHarvestContext;
import plus.dragons.createintegratedfarming.api.harvester.CustomHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.AreaCompatibleHarvestBehaviour;
import plus.dragons.createintegratedfarming.common.farming.harvest.HarvestOperations;

public final class CollectorsReapHarvestBehaviour extends AreaCompatibleHarvestBehaviour {
    /**
     * The class has no fields, so one instance serves every block. This must run before any of
     * these blocks can be matched through CustomHarvestBehaviour.REGISTRY.
     */
    public static void register() {
        CollectorsReapHarvestBehaviour behaviour = new CollectorsReapHarvestBehaviour();
        for (Block b : List.of(
                CRBlocks.LIME_BUSH.get(),
                CRBlocks.POMEGRANATE_BUSH.get(),
                CRBlocks.BUDDING_PINK_DRAGON_FRUIT_CROP.get(),
                CRBlocks.PINK_DRAGON_FRUIT_CROP.get(),
                CRBlocks.BULBOUS_ROSE_CROP.get(),
                CRBlocks.HEARTPETALS_CROP.get(),
                CRBlocks.DAMSELFLOWER.get(),
                CRBlocks.MOONTEAR.get(),
                CRBlocks.SKULL_LILY.get()
        )) CustomHarvestBehaviour.REGISTRY.register(b, behaviour);
    }

    @Override
    public boolean harvestInArea(AreaHarvestContext context, BlockPos pos, BlockState state) {
        // Any level that is not a ServerLevel returns false, so harvests and drops happen only on
        // the server.
        if (!(context.level() instanceof ServerLevel)) return false;
        if (state.m_60734_() instanceof TallBushCropBlock crop) {
            return harvestTallCrop(context, pos, state, crop);
        }
        if (state.m_60734_() instanceof DragonFruitVineBlock vine) {
            return harvestVine(context, pos, state, vine);
        }
        // The budding crop is taken only when partial harvests are allowed and its age is above 0.
        // It is replanted as the same crop reset to age 0 and yields dragon fruit seeds.
        if (state.m_60713_(CRBlocks.BUDDING_PINK_DRAGON_FRUIT_CROP.get())) {
            BuddingDragonFruitBlock buddingCrop = (BuddingDragonFruitBlock) state.m_60734_();
            if (!context.harvestPartiallyGrown() || state.m_61143_(buddingCrop.getAgeProperty()) == 0) return false;
            return HarvestOperations.harvestPlant(
                    context, List.of(pos), pos, state.m_61124_(buddingCrop.getAgeProperty(), 0), CRItems.DRAGON_FRUIT_SEEDS.get()
            );
        }
        // Flowers are replanted as their "_crop" seedling block
        String flower = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()).m_135815_();
        // No growth check is made on this path. A block registered as "moontear" would be replaced
        // by the default state of "collectorsreap:moontear_crop", and its seed would be
        // "moontear_seeds".
        Block seedling = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("collectorsreap", flower + "_crop"));
        return HarvestOperations.harvestPlant(context, List.of(pos), pos, seedling.m_49966_(), seed(flower));
    }

    /**
     * Everything is measured from the lower half. If pos is the upper half, root is the block
     * below it, and a missing lower half aborts. Age 0 is never harvested, and ages below the
     * maximum need the partial-harvest flag. For a tall crop, the upper half must be at the same
     * age, otherwise the pair is left alone.
     */
    private boolean harvestTallCrop(AreaHarvestContext context, BlockPos pos, BlockState state, TallBushCropBlock crop) {
        BlockPos root = crop.isUpper(state) ? pos.m_7495_() : pos;
        if (!context.level().m_46749_(root)) return false;
        BlockState lower = context.level().m_8055_(root);
        if (!crop.isLower(lower)) return false;
        int age = lower.m_61143_(crop.getAgeProperty());
        if (age == 0 || (age < crop.getMaxAge() && !context.harvestPartiallyGrown())) return false;
        List<BlockPos> parts = new ArrayList<>();
        parts.add(root);
        if (crop.isTall(lower)) {
            if (!context.level().m_46749_(root.m_7494_())) return false;
            BlockState upper = context.level().m_8055_(root.m_7494_());
            if (!crop.isUpper(upper) || upper.m_61143_(crop.getAgeProperty()) != age) return false;
            parts.add(root.m_7494_());
        }
        // Fully grown fruit bushes are picked back to an earlier age instead of being broken
        if (crop instanceof FruitBushBlock bush && context.replant() && crop.isMaxAge(lower)) {
            // Both the harvest check and the claim on root must succeed first, so a bush already
            // claimed in this pass is skipped.
            if (!HarvestOperations.canHarvest(context, parts) || !context.claimHarvest(root)) return false;
            // The bush drops back two ages, for example from a maximum of 3 to 1. Both halves are
            // written with flag 2, so clients are updated without neighbour updates.
            BlockState picked = lower.m_61124_(crop.getAgeProperty(), crop.getMaxAge() - 2);
            context.level().m_7731_(root, picked, 2);
            context.level().m_7731_(root.m_7494_(), picked.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER), 2);
            if (HarvestOperations.dropsEnabled(context)) {
                // A special bush gives its single special fruit. Otherwise the count is random,
                // starting at 1, with an upper bound raised by getMaxBonus.
                ItemStack fruit = bush.isSpecial(context.level(), root) ?
                        new ItemStack(bush.getSpecialFruit().orElseThrow()) :
                        new ItemStack(
                                bush.getFruit(), context.level().f_46441_.m_216339_(1, 2 + bush.getMaxBonus())
                        );
                context.collect(fruit);
            }
            return true;
        }
        // A fruit bush that is not being picked is broken and replanted at age 0 with its own
        // seeds. For other tall crops the id drives the seed: "x_crop" yields "x_seeds".
        Item seed = crop instanceof FruitBushBlock bush ?
                bush.getSeeds() :
                seed(BuiltInRegistries.f_256975_.m_7981_(crop).m_135815_().replace("_crop", ""));
        return HarvestOperations.harvestPlant(context, parts, root, crop.getStateForAge(0), seed);
    }

    private boolean harvestVine(AreaHarvestContext context, BlockPos pos, BlockState state, DragonFruitVineBlock vine) {
        // The age rules match the tall crops: age 0 is skipped, and partial growth needs the flag.
        int age = vine.m_52305_(state);
        if (age == 0 || (age < vine.m_7419_() && !context.harvestPartiallyGrown())) return false;
        // When replanting, the vine stays in place with its age reset to 0. It yields 1 or 2 pink
        // dragon fruit only when vine.m_52307_(state) is true, and otherwise an empty stack.
        if (context.replant()) {
            ItemStack fruit = vine.m_52307_(state) ?
                    new ItemStack(CRItems.PINK_DRAGON_FRUIT.get(), 1 + context.level().f_46441_.m_188503_(2)) :
                    ItemStack.f_41583_;
            return HarvestOperations.pickFruit(context, pos, state.m_61124_(vine.m_7959_(), 0), fruit);
        }
        List<BlockPos> parts = new ArrayList<>();
        List<BlockPos> ropes = new ArrayList<>();
        // Without replanting, the whole column is harvested. The loop walks up from pos through
        // touching vine blocks until it reaches another block or the height limit. An unloaded
        // segment aborts the harvest, and segments holding rope are remembered.
        for (BlockPos part = pos; part.m_123342_() < context.level().m_151558_(); part = part.m_7494_()) {
            if (!context.level().m_46749_(part)) return false;
            BlockState segment = context.level().m_8055_(part);
            if (!segment.m_60713_(vine)) break;
            parts.add(part);
            if (segment.m_61143_(DragonFruitVineBlock.ROPELOGGED)) ropes.add(part);
        }
        if (!HarvestOperations.harvestPlant(context, parts, pos, state, CRItems.DRAGON_FRUIT_SEEDS.get()))
            return false;
        // Rope segments are restored only after harvestPlant succeeds, so a failed harvest leaves
        // the column untouched.
        for (BlockPos rope : ropes) {
            DragonFruitVineBlock.destroyAndPlaceRope(context.level(), rope);
        }
        return true;
    }

    /**
     * Looks up the "collectorsreap" item named with "_seeds" appended, for example "lime" gives
     * "lime_seeds".
     */
    private static Item seed(String crop) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("collectorsreap", crop + "_seeds"));
    }
}
