/*
 * Once the replay viewer's constructor has returned, hooks the viewer's cancel button so that a
 * click calls reset on the client instance.
 */
package com.zenlador.gamescom.mixin.client.replay;

import com.zenlador.gamescom.GamescomClient;
import com.replaymod.lib.de.johni0702.minecraft.gui.element.GuiButton;
import com.replaymod.replay.ReplayModReplay;
import com.replaymod.replay.gui.screen.GuiReplayViewer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = GuiReplayViewer.class, remap = false)
public abstract class GuiReplayViewerMixin {

    @Shadow
    @Final
    public GuiButton cancelButton;

    /**
     * Runs at constructor return, when cancelButton is already assigned. The method reference
     * evaluates GamescomClient.instance() here, so the instance current at construction is the one
     * that is reset later.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    public void onClick(ReplayModReplay mod, CallbackInfo ci) {
        this.cancelButton.onClick(GamescomClient.instance()::reset);
    }
}
