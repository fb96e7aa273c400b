/*
 * Text widget that measures its text at a given scale to size its bounds and draws it at that
 * scale. An optional click handler, held in a field, runs on click, and clicks do nothing while it
 * is null. Subclasses reuse the protected constructor after shifting x to change the alignment.
 */
package com.zenlador.gamescom.widgets;

import com.zenlador.gamescom.rendering.TextRenderingUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_8130;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ScalableTextWidget extends class_8130 {
    protected final TextRenderingUtils textRendering;
    protected final float scale;
    @Nullable
    protected Runnable clickHandler;

    public ScalableTextWidget(float scale, TextRenderingUtils textRendering, class_2561 text, int x, int y) {
        // Width and height are measured at the scale, so the widget bounds match the drawn text.
        this(scale, textRendering, text, x, y, textRendering.getScaledTextWidth(text, scale), textRendering.getScaledTextHeight(scale));
    }

    protected ScalableTextWidget(float scale, TextRenderingUtils textRendering, class_2561 text, int x, int y, int width, int height) {
        super(x, y, width, height, text, textRendering.getTextRenderer());
        this.scale = scale;
        this.textRendering = textRendering;
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws at the widget's own top-left corner in the colour held by the base class.
        this.textRendering.renderScaledText(context, this.method_25369(), method_46426(), method_46427(), this.scale, this.method_48979());
    }

    /**
     * Passing null clears the handler, so later clicks are ignored.
     */
    public void setClickHandler(@Nullable Runnable clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        if (clickHandler != null) {
            clickHandler.run();
        }
    }
}
