// Stand-in for Minecraft's Blocks (class_2246): the few blocks the game needs here.
package net.minecraft;

public class class_2246 {
    /**
     * Default settings for every block, unlike the game, where each block sets its own.
     */
    public static final class_2248 AIR = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 DIRT = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 FARMLAND = new class_2344(class_4970.class_2251.method_9637());
    public static final class_2248 STONE_BUTTON = new class_2269(class_4970.class_2251.method_9637());
    public static final class_2248 LEVER = new class_2401(class_4970.class_2251.method_9637());

    public static Boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return false;
    }
}
