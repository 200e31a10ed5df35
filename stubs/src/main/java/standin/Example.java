// The example: plays the game's part, and no more. It installs the stand-in mods, constructs the
// mod, fires the setup events, moves a mechanical harvester over ripe crops of several mods and
// opens the spout's Ponder scenes.
package standin;

import java.util.List;
import java.util.stream.Stream;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import plus.dragons.createintegratedfarming.common.CIFCommon;

public class Example {
    public static void start(String... modIds) {
        StandInMods.install(modIds);
        // Forge's loader finds and constructs the @Mod class itself; here it is constructed
        // directly.
        new CIFCommon();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Both setup events are posted here in turn; Forge posts client setup only on a physical
        // client, never on a dedicated server.
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        PonderIndex.registerAll();
    }

    // A mechanical harvester on a moving contraption enters each position in turn; returns what
    // the contraption stored.
    public static List<ItemStack> harvest(Level level, BlockPos... positions) {
        MovementContext context = new MovementContext(level);
        for (BlockPos pos : positions) {
            MovementBehaviour.REGISTRY.get(AllBlocks.MECHANICAL_HARVESTER.get()).visitNewPosition(context, pos);
        }
        return context.storage;
    }

    public static void main(String[] args) {
        start(StandInMods.ALL);
        Level level = new ServerLevel();
        BlockPos[] row = {new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(1, 64, 0), new BlockPos(1, 65, 0), new BlockPos(2, 64, 0)};
        BlockState lime = block("collectorsreap:lime_bush").m_61124_(BlockStateProperties.f_61408_, 5);
        level.m_46597_(row[0], lime.m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.LOWER));
        level.m_46597_(row[1], lime);
        level.m_46597_(row[2], block("farmersdelight:rice_crop").m_61124_(BlockStateProperties.f_61407_, 3));
        level.m_46597_(row[3], block("farmersdelight:rice_crop_panicles").m_61124_(BlockStateProperties.f_61407_, 3));
        level.m_46597_(row[4], block("northstar:mars_tulip").m_61124_(BlockStateProperties.f_61406_, 2));
        List<BlockState> before = Stream.of(row).map(level::m_8055_).toList();
        List<ItemStack> stored = harvest(level, row);
        for (int i = 0; i < row.length; i++) System.out.println(row[i] + ": " + before.get(i) + " -> " + level.m_8055_(row[i]));
        System.out.println("The harvester's contraption stored " + stored);
        for (PonderIndex.StoryBoardEntry entry : PonderIndex.SCENES.get(AllBlocks.SPOUT.getId())) {
            SceneBuilder scene = entry.play();
            System.out.println("Ponder " + entry.schematicPath() + ": " + scene.title + " " + scene.lines);
        }
    }

    private static BlockState block(String id) {
        return BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(id)).m_49966_();
    }
}
