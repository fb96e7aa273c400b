package com.zenlador.gamescom.mixin.client.replay;

import com.zenlador.gamescom.Gamescom;
import com.replaymod.core.ReplayMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = ReplayMod.class, remap = false)
public abstract class ReplayModMixin {

    /**
     * Disables the chat messages of the ReplayMod
     * @param warning ReplayMod parameter
     * @param message chat message to display
     * @param args ReplayMod parameter
     * @param ci Injection callback
     */
    @Inject(method = "printToChat", at = @At("HEAD"), cancellable = true)
    public void disableChatMessages(boolean warning, String message, Object[] args, CallbackInfo ci) {
        // The message goes to the log, so it can still be seen there.
        Gamescom.LOGGER.info("Suppressing chat message: {}", message);
        // Cancelling at HEAD skips printToChat completely, including when warning is true.
        ci.cancel();
    }
}
