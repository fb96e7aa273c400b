// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): the player's game mode and
// the four interactions, each giving vanilla's result: entities answer PASS, a block its onUse
// result, an attack damages the target.
package net.minecraft;

public class class_636 {
    private class_1934 field_3719 = class_1934.field_9215;

    public void setGameMode(class_1934 gameMode) {
        this.field_3719 = gameMode;
    }

    public class_1269 method_2905(class_1657 player, class_1297 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_2917(class_1657 player, class_1297 entity, class_3966 hitResult, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        class_2680 state = player.method_37908().method_8320(hitResult.method_17777());
        return state.method_26204().onUse(state, player.method_37908(), hitResult.method_17777(), player);
    }

    public void method_2918(class_1657 player, class_1297 target) {
        target.method_5643(new class_1282(), 1.0F);
    }
}
