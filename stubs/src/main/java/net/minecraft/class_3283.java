// Stand-in for Minecraft's ResourcePackManager (class_3283): the names of the enabled packs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3283 {
    private final List<String> enabled = new ArrayList<>();

    public boolean method_49427(String profile) {
        if (enabled.contains(profile)) {
            return false;
        }
        return enabled.add(profile);
    }

    public List<String> getEnabledNames() {
        return enabled;
    }
}
