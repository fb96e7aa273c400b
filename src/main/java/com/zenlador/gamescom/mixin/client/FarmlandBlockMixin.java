/*
 * Changes how class_2344 handles an entity landing on it. Outside dev mode the landing goes to the
 * class_2248 implementation and the target's own handling is skipped.
 */
package com.zenlador.gamescom.mixin.client;

import com.zenlador.gamescom.GamescomClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_2344.class)
public abstract class FarmlandBlockMixin extends class_2248 {

    /**
     * Present only so the mixin compiles as a class_2248 subclass; mixin classes are never
     * constructed.
     */
    private FarmlandBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    // Outside dev mode, use the plain block landing so farmland is not trampled
    @Inject(method = "onLandedUpon", at = @At("HEAD"), cancellable = true)
    public void onLandedUpon(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo ci) {
        // The config is read on each landing, so a change to enableDevMode applies to the next
        // landing.
        if (GamescomClient.instance().config().enableDevMode) return;
        super.method_9554(world, state, pos, entity, fallDistance);
        ci.cancel();
    }
}
