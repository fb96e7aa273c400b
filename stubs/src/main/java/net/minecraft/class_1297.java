// Stand-in for Minecraft's Entity (class_1297): its world and fire ticks; it takes no damage.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private int fireTicks;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_31747() {
        return false;
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
