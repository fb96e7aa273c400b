// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) {
        super(null, world);
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    @Override
    public void method_20803(int fireTicks) {
        super.method_20803(fireTicks);
    }

    /**
     * This is empty here, so no statistic changes; Minecraft increments the player's statistic.
     */
    public void method_7266(class_3445<?> stat) {
    }
}
