// Stand-in for Minecraft's ServerPlayerEntity (class_3222): the player with its stat handler.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_3442 statHandler = new class_3442();

    public class_3222(class_1937 world) {
        super(world);
    }

    public class_3442 getStatHandler() {
        return statHandler;
    }

    @Override
    public void method_7266(class_3445<?> stat) {
        statHandler.setStat(this, stat, 0);
    }
}
