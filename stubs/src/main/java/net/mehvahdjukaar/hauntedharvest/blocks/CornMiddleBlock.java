// Stand-in for Haunted Harvest's corn middle.
package net.mehvahdjukaar.hauntedharvest.blocks;

public class CornMiddleBlock extends AbstractCornBlock {
    @Override
    public int getHeight() {
        return 1;
    }
}
