/*
 * Forces three replay settings at lookup time: the rename dialog and the indicator always read as
 * false, and single-player recording as true, whatever is stored. Every other key falls through to
 * the normal lookup.
 */
package com.zenlador.gamescom.mixin.client.replay;

import com.replaymod.core.SettingsRegistry;
import com.replaymod.recording.Setting;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(value = SettingsRegistry.class, remap = false)
public abstract class SettingsRegistryMixin {

    /**
     * forces some settings of the ReplayMod to fixed values
     * @param key Key to replace
     * @param cir Injection callback
     */
    @Inject(method = "get", at = @At("HEAD"), cancellable = true)
    public <T> void get(SettingsRegistry.SettingKey<T> key, CallbackInfoReturnable<T> cir) {
        // Setting a return value cancels the original get. Keys are matched with equals. The
        // unchecked casts rely on these three keys holding Boolean values.
        if (List.of(Setting.RENAME_DIALOG, Setting.INDICATOR).contains(key)) {
            cir.setReturnValue((T) Boolean.FALSE);
        } else if (key == Setting.RECORD_SINGLEPLAYER) {
            cir.setReturnValue((T) Boolean.TRUE);
        }
    }

}
