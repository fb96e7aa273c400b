// Stand-in for Minecraft's BlockHitResult (class_3965): a hit on the block at a position.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;

    public class_3965(class_2338 blockPos) {
        this.blockPos = blockPos;
    }

    public class_2338 method_17777() {
        return blockPos;
    }

    @Override
    public class_240 method_17783() {
        return class_240.field_1332;
    }
}
