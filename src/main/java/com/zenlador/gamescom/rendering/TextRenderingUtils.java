/*
 * Wraps one text renderer to measure and draw text at a given scale factor. Each draw returns the
 * scaled line height from getScaledTextHeight.
 */
package com.zenlador.gamescom.rendering;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class TextRenderingUtils {
    private final class_327 textRenderer;

    public TextRenderingUtils(class_327 textRenderer) {
        this.textRenderer = textRenderer;
    }

    public class_327 getTextRenderer() {
        return textRenderer;
    }

    /**
     * Takes the unscaled width from the renderer, scales it and rounds it: width 50 at scale 1.5
     * gives 75.
     */
    public int getScaledTextWidth(final class_2561 text, final float scale) {
        int width = textRenderer.method_30880(text.method_30937());
        return Math.round(width * scale);
    }

    public int renderScaledText(final class_332 context, class_2561 text, int x, int y, final float scale, int color) {
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, scale);
        class_5481 orderedText = text.method_30937();
        // x and y are divided by scale before drawing, between the paired method_22903 and
        // method_22909 calls; for example, y 20 at scale 2 is passed as 10.
        context.method_51430(textRenderer, orderedText, Math.round(x / scale), Math.round(y / scale), color, false);
        context.method_51448().method_22909();
        return getScaledTextHeight(scale);
    }

    public int renderScaledCenteredText(final class_332 context, class_2561 text, int y, final float scale, int color) {
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, scale);
        var orderedText = text.method_30937();
        // Centers on half of method_51421() in the divided space: with 320, scale 2 and text width
        // 40, x = round(320/2/2 - 40/2) = 60.
        int x = Math.round(context.method_51421() / 2f / scale - textRenderer.method_30880(orderedText) / 2f);
        context.method_51430(textRenderer, orderedText, x, Math.round(y / scale), color, false);
        context.method_51448().method_22909();
        return getScaledTextHeight(scale);
    }

    public int getScaledTextHeight(final float scale) {
        // Scaled and then truncated toward zero: with field_2000 at 9 and scale 1.5, (9 - 2) * 1.5
        // = 10.5 becomes 10.
        return (int) ((textRenderer.field_2000 - 2) * scale);
    }
}
