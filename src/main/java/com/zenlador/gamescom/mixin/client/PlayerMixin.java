/*
 * Unless enableDevMode is set, caps the value given to class_1657's setFireTicks at 1 and passes
 * it to class_1297's method_20803 instead of running the player class's own body.
 */
package com.zenlador.gamescom.mixin.client;

import com.zenlador.gamescom.GamescomClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1297 {
    /**
     * Exists only so the mixin can extend class_1297 and call super.method_20803.
     */
    public PlayerMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "setFireTicks", at = @At("HEAD"), cancellable = true)
    public void setFireTicks(int fireTicks, CallbackInfo ci) {
        if (GamescomClient.instance().config().enableDevMode) {
            return;
        }

        // Math.min only lowers values above 1: 300 becomes 1, while 1, 0 and negatives such as -20
        // pass through unchanged.
        super.method_20803(Math.min(fireTicks, 1));
        // Cancelling stops class_1657's setFireTicks body from running after the superclass call.
        ci.cancel();
    }
}
