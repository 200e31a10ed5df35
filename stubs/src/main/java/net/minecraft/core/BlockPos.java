// Stand-in for Minecraft's BlockPos: a block position and its neighbours up and down.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7495_() {
        return m_6625_(1);
    }

    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    public BlockPos m_6625_(int distance) {
        return m_6630_(-distance);
    }

    public BlockPos m_6630_(int distance) {
        return new BlockPos(x, y + distance, z);
    }

    public int m_123342_() {
        return y;
    }
}
