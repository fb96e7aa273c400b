// Stand-in for Minecraft's Block (class_2248): its states come from the properties that
// appendProperties adds.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 {
    private final class_2689<class_2248, class_2680> stateManager;

    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.stateManager = builder.build(class_2680::new);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2680 getDefaultState() {
        return stateManager.getDefaultState();
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        if (fallDistance > 3.0F) {
            // Deals fallDistance minus 3 directly; the game passes the fall to the entity's
            // handleFallDamage instead.
            entity.method_5643(new class_1282(), fallDistance - 3.0F);
        }
    }
}
