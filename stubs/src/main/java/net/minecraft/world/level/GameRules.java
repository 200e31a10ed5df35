// Stand-in for Minecraft's GameRules: boolean rules, each at its default until set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key f_46136_ = new Key("doTileDrops", true);
    private final Map<Key, Boolean> values = new HashMap<>();

    public boolean m_46207_(Key key) {
        return values.getOrDefault(key, key.fallback());
    }

    public void set(Key key, boolean value) {
        values.put(key, value);
    }

    public record Key(String id, boolean fallback) {
    }
}
