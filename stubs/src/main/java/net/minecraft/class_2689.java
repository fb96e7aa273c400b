// Stand-in for Minecraft's StateManager (class_2689) and its Builder (class_2690): the default
// state takes each property's first value.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S getDefaultState() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>();
            for (class_2769<?> property : properties) {
                entries.put(property, property.getValues().get(0));
            }
            // Builds only the default state; the game makes every value combination up front.
            return new class_2689<>(factory.apply(owner, entries));
        }
    }
}
