/*
 * Draws a medal banner, a filled box in the medal's colour with a black title centred on it, or
 * nothing when the medal is null. The box height comes from the title's scaled height plus
 * padding, not from the widget height. The Medal enum maps each tier to its fill colour, an
 * upper-cased translated label and its time limit from the configuration.
 */
package com.zenlador.gamescom.widgets;

import com.zenlador.gamescom.GamescomConfig;
import com.zenlador.gamescom.UppercaseTextContent;
import com.zenlador.gamescom.rendering.TextRenderingUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_5250;
import net.minecraft.class_6382;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class MedalWidget extends class_339 {
    /**
     * Opaque black in ARGB; the alpha byte is FF, so the title is not translucent.
     */
    protected final static int TITLE_COLOR = 0xFF000000;

    protected final TextRenderingUtils textRendering;
    @Nullable
    protected final Medal medal;
    protected final class_2561 title;
    protected final float titleScale;
    protected final float subTitleScale;
    protected final int boxPadding;

    public MedalWidget(
            int screenCenter,
            int y,
            int width,
            int height,
            TextRenderingUtils textRendering,
            @Nullable Medal medal,
            class_2561 title,
            float titleScale,
            float subTitleScale,
            int boxPadding
    ) {
        // Centres the widget on screenCenter by shifting its left edge back half the width. The
        // widget has no message of its own.
        super(
                screenCenter - width / 2,
                y,
                width,
                height,
                null
        );
        this.textRendering = textRendering;
        this.medal = medal;
        this.title = title;
        this.titleScale = titleScale;
        this.subTitleScale = subTitleScale;
        this.boxPadding = boxPadding;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Centre of the widget. For an odd width such as 41 at x 100 this is 120, so the box runs
        // from 100 to 140, one pixel short of the widget's right edge.
        int center = this.method_46426() + this.field_22758 / 2;
        int y = this.method_46427();

        if (medal != null) {
            // Title height plus padding above and below; the widget's own height plays no part.
            int boxHeight = textRendering.getScaledTextHeight(titleScale) + 2 * boxPadding;
            int boxStartX = center - this.field_22758 / 2;
            int boxEndX = center + this.field_22758 / 2;
            int boxEndY = y + boxHeight;
            context.method_25294(boxStartX, y, boxEndX, boxEndY, medal.getColor());
            // This call takes no x, so the title's horizontal centre is set inside
            // TextRenderingUtils rather than from the centre computed above. The title sits
            // boxPadding below the top of the box.
            textRendering.renderScaledCenteredText(context, title, y + boxPadding, titleScale, TITLE_COLOR);
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    @Environment(EnvType.CLIENT)
    public enum Medal {
        GOLD, SILVER, BRONZE;

        public int getColor() {
            return switch (this) {
                case GOLD -> 0xFFFFD700;
                case SILVER -> 0xFFC0C0C0;
                case BRONZE -> 0xFFCD7F32;
            };
        }

        public class_5250 getText() {
            // Reads the translation key medal.gold, medal.silver or medal.bronze and wraps that
            // content in UppercaseTextContent.
            return class_5250.method_43477(new UppercaseTextContent(class_2561.method_43471("medal." + name().toLowerCase()).method_10851()));
        }

        /**
         * Looks up the limit for this tier in the supplied configuration on every call, so changes
         * to the configuration are picked up.
         */
        public int getMaxTime(GamescomConfig config) {
            return switch (this) {
                case GOLD -> config.goldTime;
                case SILVER -> config.silverTime;
                case BRONZE -> config.bronzeTime;
            };
        }
    }
}
