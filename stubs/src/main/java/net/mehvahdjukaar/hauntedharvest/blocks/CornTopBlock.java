// Stand-in for Haunted Harvest's corn top.
package net.mehvahdjukaar.hauntedharvest.blocks;

public class CornTopBlock extends AbstractCornBlock {
    @Override
    public int getHeight() {
        return 2;
    }
}
