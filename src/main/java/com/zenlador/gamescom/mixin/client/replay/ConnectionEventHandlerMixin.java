/*
 * Stops the recording-controls element from being registered when a server connection starts, and
 * from being unregistered on reset, by replacing each call with an empty method. Both calls are
 * replaced together, so reset never unregisters controls that were never registered.
 */
package com.zenlador.gamescom.mixin.client.replay;

import com.replaymod.recording.gui.GuiRecordingControls;
import com.replaymod.recording.handler.ConnectionEventHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(value = ConnectionEventHandler.class, remap = false)
public abstract class ConnectionEventHandlerMixin {

    @Redirect(method = "onConnectedToServerEvent", at = @At(value = "INVOKE", target = "Lcom/replaymod/recording/gui/GuiRecordingControls;register()V"))
    public void removeRecordingControls(GuiRecordingControls instance) {
    }

    @Redirect(method = "reset", at = @At(value = "INVOKE", target = "Lcom/replaymod/recording/gui/GuiRecordingControls;unregister()V"))
    public void removeRecordingControlsUnregister(GuiRecordingControls instance) {
    }
}
