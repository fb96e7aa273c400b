// Stand-in for Minecraft's Registry (class_2378): keeps each entry under its identifier.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A repeated identifier overwrites here; the game's registries reject duplicates.
        registry.entries.put(id, entry);
        return entry;
    }

    public static <T> T method_10226(class_2378<? super T> registry, String id, T entry) {
        return method_10230(registry, new class_2960(id), entry);
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}
