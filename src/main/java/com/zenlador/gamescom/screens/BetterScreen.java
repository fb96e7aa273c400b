package com.zenlador.gamescom.screens;

import com.zenlador.gamescom.rendering.TextRenderingUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public abstract class BetterScreen extends class_437 {
    protected TextRenderingUtils textRendering;
    protected static final int ZENLADOR_COLOR = 0x19BA19;

    protected BetterScreen(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Subclasses call super before anything else because textRendering is null until this
        // runs. It is rebuilt on every call.
        textRendering = new TextRenderingUtils(this.field_22793);
    }

    /**
     * Get the scale at which an object of the original width fills `percentage` percent of the screen width
     * @param percentage Percentage of the width
     * @param originalWidth Original width of the object
     * @return Scale
     */
    public float vw(int percentage, int originalWidth) {
        return scaleForTargetSize(percentage / 100f * field_22789, originalWidth);
    }

    /**
     * Get scaling factor for converting an original size to a target size
     * @param targetSize Target size in pixels
     * @param originalSize Original size in pixels
     * @return Scale
     */
    public float scaleForTargetSize(float targetSize, float originalSize) {
        // Float division, so an originalSize of 0 gives Infinity or NaN rather than an exception.
        // Example: 50% of a 400 px width is 200, and 200 / 100 gives 2.0.
        return targetSize / originalSize;
    }
}
