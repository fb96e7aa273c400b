/*
 * Draws a fixed image stretched over the widget's bounds and hands every click to a
 * caller-supplied action. Rendering and clicking share only the stored texture, image size and
 * action. Subclasses can override the click method to bypass the action.
 */
package com.zenlador.gamescom.widgets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class ClickableImageWidget extends class_339 {
    protected class_2960 texture;
    protected ClickAction action;
    /**
     * Size of the whole image, used both as the source region and as the texture size when
     * drawing.
     */
    protected int imageWidth;
    protected int imageHeight;

    public ClickableImageWidget(int x, int y, int width, int height, class_2561 message, class_2960 texture, int imageWidth, int imageHeight, ClickAction action) {
        super(x, y, width, height, message);
        this.texture = texture;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.action = action;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // The source offset is 0,0 and the region equals the full image size, so the whole image
        // is drawn into the widget's x, y, width and height. The widget and the image can
        // therefore have different sizes.
        context.method_25293(
            this.texture, this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(),
            0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight
        );
    }

    @Override
    protected void method_47399(class_6382 builder) {}

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // The widget passes itself to the action, so one action instance can serve several image
        // widgets and still tell them apart.
        action.onClick(this);
    }

    @Environment(EnvType.CLIENT)
    public interface ClickAction {
        void onClick(ClickableImageWidget widget);
    }
}
