/*
 * A vanilla-style button drawn and hit-tested in a coordinate space divided by scale. Rendering
 * pushes a scaled matrix, draws with mouse coordinates divided by scale, and pops the matrix.
 * Clicks are divided the same way, so the hit test matches the drawn bounds.
 */
package com.zenlador.gamescom.widgets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class ScalableButtonWidget extends class_4185 {

    protected final float scale;

    public ScalableButtonWidget(float scale, int x, int y, int width, int height, class_2561 message, class_4185.class_4241 action) {
        // Dividing the position cancels the later matrix scaling. For example, with scale 0.5, x
        // 100 is stored as 200 and drawn at 100. Width and height are not divided, so the button
        // appears at width * scale on screen.
        super(Math.round(x / scale), Math.round(y / scale), width, height, message, action, class_4185.field_40754);
        this.scale = scale;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The push here must be matched by the pop after the draw, or the scaling would carry over
        // into later widgets.
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, scale);
        super.method_25394(context, Math.round(mouseX / scale), Math.round(mouseY / scale), delta);
        context.method_51448().method_22909();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Converts the click into the same divided space as the stored bounds before the base hit
        // test runs.
        return super.method_25402(mouseX / scale, mouseY / scale, button);
    }
}
