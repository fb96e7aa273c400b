// Stand-in for Minecraft's FarmlandBlock (class_2344): a living entity landing on it tramples it
// to dirt, then the fall is handled as on any block.
package net.minecraft;

public class class_2344 extends class_2248 {
    public class_2344(class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        if (fallDistance > 0.5F && entity instanceof class_1309) {
            world.method_8501(pos, class_2246.DIRT.getDefaultState());
        }
        super.method_9554(world, state, pos, entity, fallDistance);
    }
}
