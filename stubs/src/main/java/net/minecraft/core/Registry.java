// Stand-in for Minecraft's defaulted Registry: ids to values and back, the default for what is missing.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final Supplier<T> fallback;

    public Registry(Supplier<T> fallback) {
        this.fallback = fallback;
    }

    public ResourceLocation m_7981_(T value) {
        return byValue.containsKey(value) ? byValue.get(value) : byValue.get(fallback.get());
    }

    public T m_7745_(ResourceLocation id) {
        return byId.containsKey(id) ? byId.get(id) : fallback.get();
    }

    /**
     * An id registered twice replaces its entry here, while Minecraft's registries throw on a
     * duplicate id.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }
}
