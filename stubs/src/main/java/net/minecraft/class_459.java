// Stand-in for Minecraft's ControlsListWidget (class_459): one line a key binding, showing its
// key; update() refreshes the lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_459 {
    private final class_310 client;
    public final List<String> entries = new ArrayList<>();

    public class_459(class_6599 parent, class_310 client) {
        this.client = client;
        method_49006();
    }

    public void method_49006() {
        entries.clear();
        for (class_304 keyBinding : client.field_1690.field_1839) {
            entries.add(keyBinding.method_1431() + " " + keyBinding.getBoundKey());
        }
    }
}
