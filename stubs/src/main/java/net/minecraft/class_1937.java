// Stand-in for Minecraft's World (class_1937): keeps the block state set at each position; air
// elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> states = new HashMap<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.getDefaultState());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        return true;
    }

    public void method_8525() {
    }
}
