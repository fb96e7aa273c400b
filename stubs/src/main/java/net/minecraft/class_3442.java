// Stand-in for Minecraft's ServerStatHandler (class_3442): the count of each stat, 0 until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3442 {
    private final Map<class_3445<?>, Integer> statMap = new HashMap<>();

    public int method_15025(class_3445<?> stat) {
        return statMap.getOrDefault(stat, 0);
    }

    public void method_15022(class_1657 player, class_3445<?> stat, int value) {
        setStat(player, stat, method_15025(stat) + value);
    }

    public void setStat(class_1657 player, class_3445<?> stat, int value) {
        statMap.put(stat, value);
    }
}
