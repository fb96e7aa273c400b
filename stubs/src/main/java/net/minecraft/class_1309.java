// Stand-in for Minecraft's LivingEntity (class_1309): damage lowers its health unless a
// ServerLivingEntityEvents.ALLOW_DAMAGE listener refuses it, as Fabric API hooks it.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private float health = 20.0F;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        health -= amount;
        return true;
    }

    public float getHealth() {
        return health;
    }
}
