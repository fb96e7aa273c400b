/*
 * Rebuilds the class_433 screen as a two-column grid of buttons unless dev mode is on. The head
 * injection into init fills the grid, adds each child and a text widget to the screen, then
 * cancels so the original layout is never built. A normal session gets return, replay viewer,
 * options and restart buttons; a replay session gets return and exit.
 */
package com.zenlador.gamescom.mixin.client;

import com.zenlador.gamescom.GamescomClient;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_7843;
import net.minecraft.class_7845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    @Unique
    private static final class_2561 RESTART_TEXT = class_2561.method_43471("menu.reset");

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Mixin replaces this body with a read of the named static field, so the AssertionError is
     * reached only if the mixin is not applied.
     */
    @Accessor("RETURN_TO_GAME_TEXT")
    public static class_2561 getReturnToGameText() {
        throw new AssertionError();
    }

    @Accessor("OPTIONS_TEXT")
    public static class_2561 getOptionsText() {
        throw new AssertionError();
    }

    /**
     * Shadowed so the options button can be built through the target's own method_47900 with a
     * screen supplier.
     */
    @Shadow
    protected abstract class_4185 method_47900(class_2561 message, Supplier<class_437> screenSupplier);

    // Replaces the pause menu layout unless dev mode is enabled
    @Inject(method = "init", at = @At("HEAD"), cancellable = true)
    public void addButtons(CallbackInfo ci) {
        var gamescomClient = GamescomClient.instance();
        if (gamescomClient.config().enableDevMode) return;
        var gridWidget = new class_7845();
        gridWidget.method_46458().method_46466(4, 4, 4, 0);
        class_7845.class_7939 adder = gridWidget.method_47610(2);
        adder.method_47614(class_4185.method_46430(getReturnToGameText(), button -> {
            this.field_22787.method_1507(null);
            this.field_22787.field_1729.method_1612();
        }).method_46432(204).method_46431(), 2, gridWidget.method_46457().method_46471(50));
        // The return button above appears in both branches; this check picks which set of buttons
        // follows it.
        if (!GamescomClient.instance().isViewingReplay()) {
            adder.method_47613(class_4185.method_46430(class_2561.method_43471("replaymod.gui.replayviewer"), GamescomClient.instance()::openReplayViewer).method_46432(204).method_46431(), 2);
            adder.method_47612(method_47900(getOptionsText(), () -> new class_429(this, this.field_22787.field_1690)));
            // Uses gamescomClient captured above rather than calling instance() again.
            adder.method_47612(class_4185.method_46430(RESTART_TEXT, button -> gamescomClient.reset()).method_46432(98).method_46431());
        } else {
            adder.method_47613(class_4185.method_46430(class_2561.method_43471("replaymod.gui.exit"), button -> GamescomClient.instance().closeReplayViewer()).method_46432(204).method_46431(), 2);
        }
        // Called once every row is added and before method_46443 places the grid against
        // field_22789 and field_22790.
        gridWidget.method_48222();
        class_7843.method_46443(gridWidget, 0, 0, this.field_22789, this.field_22790, 0.5F, 0.33F);
        gridWidget.method_48206(child -> {
            method_37063(child);
        });
        method_37063(new class_7842(0, 40, this.field_22789, 9, field_22785, this.field_22793));
        // Cancelling skips the target's init body, so none of its own buttons appear next to
        // these.
        ci.cancel();
    }


}
