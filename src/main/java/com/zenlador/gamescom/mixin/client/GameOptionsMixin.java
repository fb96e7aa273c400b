/*
 * Passes a zip path built from the current world name to method_49427 on the class_3283 manager.
 * It runs at RETURN, after the target method's own body, each time that method runs.
 */
package com.zenlador.gamescom.mixin.client;

import com.zenlador.gamescom.GamescomClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_315;
import net.minecraft.class_3283;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_315.class)
public abstract class GameOptionsMixin {

    @Inject(method = "addResourcePackProfilesToManager", at = @At("RETURN"))
    private void addResourcePackProfilesToManager(class_3283 manager, CallbackInfo ci) {
        // For a world named arena, the path is file/arena.zip.
        manager.method_49427("file/" + GamescomClient.instance().getWorldName() + ".zip");
    }
}
