// Stand-in for Create's Ponder tags: the one the mod adds to.
package com.simibubi.create.infrastructure.ponder;

import net.minecraft.resources.ResourceLocation;

public class AllCreatePonderTags {
    public static final ResourceLocation ARM_TARGETS = new ResourceLocation("create", "arm_targets");
}
