/*
 * Unless enableDevMode is set, makes class_3898's shouldDelayShutdown return false at once, so its
 * own check never runs; in dev mode the original method decides.
 */
package com.zenlador.gamescom.mixin.client;

import com.zenlador.gamescom.GamescomClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_3898.class)
public abstract class ThreadedAnvilChunkStorageMixin {
    @Inject(method = "shouldDelayShutdown", at = @At("HEAD"), cancellable = true)
    private void skipShutdownDelay(CallbackInfoReturnable<Boolean> cir) {
        if (GamescomClient.instance().config().enableDevMode) {
            return;
        }

        // setReturnValue on a cancellable callback also cancels, so the original body after HEAD
        // is skipped.
        cir.setReturnValue(false);
    }
}
