// Stand-in for Minecraft's InputUtil (class_3675): keys (class_306) and their types (class_307),
// each type with its map of codes to keys (field_1674), holding every GLFW keyboard code and the
// eight mouse buttons.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class class_3675 {
    public static final class_306 field_16237 = new class_306(class_307.field_1668, -1);

    public static final class class_306 {
        private final class_307 type;
        private final int code;

        public class_306(class_307 type, int code) {
            this.type = type;
            this.code = code;
        }

        @Override
        public String toString() {
            return type.name() + ":" + code;
        }
    }

    public enum class_307 {
        field_1668(32, 348), // KEYSYM
        field_1672(0, 7);    // MOUSE

        public final Int2ObjectMap<class_306> field_1674 = new Int2ObjectOpenHashMap<>();

        class_307(int firstCode, int lastCode) {
            for (int code = firstCode; code <= lastCode; code++) {
                field_1674.put(code, new class_306(this, code));
            }
        }
    }
}
