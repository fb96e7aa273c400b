/*
 * Unless enableDevMode is set, opens MainMenuScreen at the end of start-up in place of
 * onInitFinished's own body. Independently of that flag, each assignment to paused inside render
 * first notifies GamePauseCallback.PAUSE_CHANGED listeners, then stores the value.
 */
package com.zenlador.gamescom.mixin.client;

import com.zenlador.gamescom.GamescomClient;
import com.zenlador.gamescom.callbacks.client.GamePauseCallback;
import com.zenlador.gamescom.screens.MainMenuScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    @Shadow
    public abstract void method_1507(@Nullable class_437 screen);

    /**
     * Mixin generates this setter for the paused field; the redirect below needs it because it
     * replaces the original write.
     */
    @Accessor
    protected abstract void setPaused(boolean paused);

    /**
     * cancellable is required for ci.cancel() below; with dev mode on, the method returns early
     * and the original body runs.
     */
    @Inject(method = "onInitFinished", at = @At(value = "HEAD"), cancellable = true)
    public void loadNewWorld(CallbackInfo ci) {
        if (GamescomClient.instance().config().enableDevMode) {
            return;
        }

        method_1507(new MainMenuScreen());
        ci.cancel();
    }

    /**
     * Replaces each PUTFIELD of paused inside render; the instance parameter is ignored in favour
     * of this.
     */
    @Redirect(method = "render", at = @At(value = "FIELD", target = "Lnet/minecraft/client/MinecraftClient;paused:Z", opcode = Opcodes.PUTFIELD))
    public void handlePause(class_310 instance, boolean value) {
        // Fires on every write, even when the value is unchanged, and before the field is updated,
        // so listeners that read paused still see the previous value.
        GamePauseCallback.PAUSE_CHANGED.invoker().pauseChanged((class_310) (Object) this, value);
        setPaused(value);
    }
}
