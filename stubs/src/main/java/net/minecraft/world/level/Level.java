// Stand-in for Minecraft's Level: a map of positions to block states, loaded within the build height.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final RandomSource f_46441_ = new RandomSource();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    /**
     * Every position within the height range counts as loaded here, while Minecraft also needs its
     * chunk to be loaded.
     */
    public boolean m_46749_(BlockPos pos) {
        return pos.y() >= -64 && pos.y() < m_151558_();
    }

    public int m_151558_() {
        return 320;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * The flags are ignored and every position is stored, while Minecraft returns false outside
     * the build height.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.f_50016_);
    }

    // Sounds are heard by players, whom this level has none of.
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    // No block here keeps a block entity.
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return null;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public boolean m_5776_() {
        return !(this instanceof ServerLevel);
    }
}
