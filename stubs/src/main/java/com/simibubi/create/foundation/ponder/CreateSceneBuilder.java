// Stand-in for Create's scene builder: Create's instructions over Ponder's base builder.
package com.simibubi.create.foundation.ponder;

import net.createmod.ponder.api.scene.SceneBuilder;

public class CreateSceneBuilder extends SceneBuilder {
    private final SceneBuilder base;

    public CreateSceneBuilder(SceneBuilder base) {
        this.base = base;
    }

    @Override
    public void title(String sceneId, String title) {
        base.title(sceneId, title);
    }

    @Override
    public Overlay overlay() {
        return base.overlay();
    }
}
