/*
 * A clickable logo image whose on-screen size is the fixed source image dimensions times a scale.
 * Static helpers let callers compute that size before the widget exists, for layout. A click opens
 * the challenge through the client instance instead of using the inherited action.
 */
package com.zenlador.gamescom.widgets;

import com.zenlador.gamescom.GamescomClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class ZenladorLogoWidget extends ClickableImageWidget {

    /**
     * At this scale the logo is round(147.0) = 147 by round(38.045) = 38 pixels.
     */
    public static final float DEFAULT_SCALE = 0.035f;
    protected static final int IMAGE_WIDTH = 4200;
    protected static final int IMAGE_HEIGHT = 1087;

    protected final float scale;

    public static int getScaledWidth(float scale) {
        // Width in screen pixels, rounded to the nearest whole pixel.
        return Math.round(scale * IMAGE_WIDTH);
    }

    public static int getScaledHeight(float scale) {
        return Math.round(scale * IMAGE_HEIGHT);
    }

    public ZenladorLogoWidget(int x, int y) {
        this(x, y, DEFAULT_SCALE);
    }

    public ZenladorLogoWidget(int x, int y, float scale) {
        // The action passed here does nothing, because the click override below handles clicks
        // itself.
        super(
            x, y, getScaledWidth(scale), getScaledHeight(scale), class_2561.method_43473(),
            new class_2960("gamescom", "textures/gui/zenlador-challenge.png"),
            IMAGE_WIDTH, IMAGE_HEIGHT,
            widget -> {}
        );
        this.scale = scale;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Replaces the inherited click method, so the action passed to the constructor is never
        // called.
        GamescomClient.instance().openZenlador();
    }

    public int getScaledHeight() {
        // Uses the scale stored at construction, so the result matches the widget's actual bounds.
        return getScaledHeight(scale);
    }

    public int getScaledWidth() {
        return getScaledWidth(scale);
    }
}
