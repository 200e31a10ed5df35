/*
 * Exposes the shared lava fishing net block entry under this integration's registry class, so
 * integration code can reach it here; the registration hook has an empty body.
 */
package plus.dragons.createintegratedfarming.integration.netherdepthupgrade.registry;

import com.tterrag.registrate.util.entry.BlockEntry;

import plus.dragons.createintegratedfarming.common.fishing.net.LavaFishingNetBlock;
import plus.dragons.createintegratedfarming.common.registry.CIFBlocks;

public class NDUBlocks {

    public static final BlockEntry<LavaFishingNetBlock> LAVA_FISHING_NET = CIFBlocks.LAVA_FISHING_NET;

    public static void register() {
    }
}
