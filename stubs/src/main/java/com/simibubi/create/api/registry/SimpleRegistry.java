// Stand-in for Create's SimpleRegistry: a value registered for a key first, else the first
// provider's answer, else none.
package com.simibubi.create.api.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class SimpleRegistry<K, V> {
    private final Map<K, V> registrations = new HashMap<>();
    private final List<Provider<K, V>> providers = new ArrayList<>();

    public static <K, V> SimpleRegistry<K, V> create() {
        return new SimpleRegistry<>();
    }

    public void register(K object, V value) {
        registrations.put(object, value);
    }

    public void registerProvider(Provider<K, V> provider) {
        providers.add(provider);
    }

    @Nullable
    public V get(K object) {
        V value = registrations.get(object);
        for (int i = 0; value == null && i < providers.size(); i++) {
            value = providers.get(i).get(object);
        }
        return value;
    }

    public interface Provider<K, V> {
        @Nullable
        V get(K object);
    }
}
