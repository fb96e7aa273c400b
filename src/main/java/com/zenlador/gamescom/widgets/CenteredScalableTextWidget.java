/*
 * Places scaled text so that the given x becomes its horizontal centre rather than its left edge.
 * The public constructor measures the text at the given scale, and the protected one shifts x left
 * by half that width.
 */
package com.zenlador.gamescom.widgets;

import com.zenlador.gamescom.rendering.TextRenderingUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class CenteredScalableTextWidget extends ScalableTextWidget {
    public CenteredScalableTextWidget(float scale, TextRenderingUtils textRendering, class_2561 text, int x, int y) {
        this(scale, textRendering, text, x, y, textRendering.getScaledTextWidth(text, scale), textRendering.getScaledTextHeight(scale));
    }

    protected CenteredScalableTextWidget(float scale, TextRenderingUtils textRendering, class_2561 text, int x, int y, int width, int height) {
        // Integer division drops the odd pixel. For example, with x 100 and width 41 the left edge
        // is 80, so the text spans 80 to 121.
        super(scale, textRendering, text, x - width / 2, y, width, height);
    }
}
