// Stand-in for Ponder's SceneBuilder: records what a scene shows, its title and its text.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.List;

public class SceneBuilder {
    public String title;
    public final List<String> lines = new ArrayList<>();

    public void title(String sceneId, String title) {
        this.title = title;
    }

    public Overlay overlay() {
        return new Overlay();
    }

    public class Overlay {
        /**
         * The duration is ignored here; in Ponder it sets how long the text shows.
         */
        public Text showText(int duration) {
            return new Text();
        }
    }

    public class Text {
        public Text text(String text) {
            lines.add(text);
            return this;
        }
    }
}
