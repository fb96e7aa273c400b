/*
 * Places scaled text so that the given x becomes its right edge: the text is measured at the given
 * scale and x is shifted left by that width.
 */
package com.zenlador.gamescom.widgets;

import com.zenlador.gamescom.rendering.TextRenderingUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class RightAlignedScalableTextWidget extends ScalableTextWidget {
    public RightAlignedScalableTextWidget(float scale, TextRenderingUtils textRendering, class_2561 text, int x, int y) {
        this(scale, textRendering, text, x, y, textRendering.getScaledTextWidth(text, scale), textRendering.getScaledTextHeight(scale));
    }

    protected RightAlignedScalableTextWidget(float scale, TextRenderingUtils textRendering, class_2561 text, int x, int y, int width, int height) {
        // For example, x 200 with width 50 gives a left edge of 150, so the text ends at x.
        super(scale, textRendering, text, x - width, y, width, height);
    }
}
