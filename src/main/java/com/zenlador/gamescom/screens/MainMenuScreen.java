/*
 * Builds the title screen: a panorama background, then widgets laid out in init. Two intro lines
 * and a start button are stacked and centred vertically. The click-through ad sits at the bottom,
 * with a row of five time columns above it: two record holders and the gold, silver and bronze
 * limits from the shared config. One scale, derived from the first intro line filling 35% of the
 * width, drives the intro, the button and the time row. The start button calls reset on the client
 * instance.
 */
package com.zenlador.gamescom.screens;

import com.zenlador.gamescom.GamescomClient;
import com.zenlador.gamescom.Timer;
import com.zenlador.gamescom.widgets.CenteredScalableTextWidget;
import com.zenlador.gamescom.widgets.MedalWidget;
import com.zenlador.gamescom.widgets.ScalableButtonWidget;

import java.time.Duration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_751;
import net.minecraft.class_766;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class MainMenuScreen extends MapScreen {

    protected static final float INTRO_SCALE = 1f;
    protected static final float NAME_SCALE = 0.75f;
    protected static final float TIME_SCALE = 1.5f;

    /**
     * Shared texture set under the gamescom namespace. Each screen instance keeps its own
     * backgroundRenderer over it.
     */
    public static final class_751 PANORAMA_CUBE_MAP = new class_751(new class_2960("gamescom", "textures/gui/title/background/panorama"));
    private final class_766 backgroundRenderer = new class_766(PANORAMA_CUBE_MAP);

    public MainMenuScreen() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    public boolean method_25422() {
        // Both of these overrides return false unconditionally.
        return false;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        this.initHeader();

        int centerWidth = this.field_22789 / 2;
        int buttonHeight = 20;
        int introSpacing = 15;
        int nameSpacing = 7;
        int buttonWidth = 150;
        class_5250 introOne = class_2561.method_43471("mainmenu.intro.1");
        class_5250 introTwo = class_2561.method_43471("mainmenu.intro.2");

        // Scale at which intro line one fills 35% of the width. Example: width 1000 and a line
        // width of 175 at INTRO_SCALE give 350 / 175 = 2.0.
        float introScale = vw(35, textRendering.getScaledTextWidth(introOne, INTRO_SCALE));

        // Adds two scaled text heights, both spacings and the 20-unit button height; half of the
        // leftover height becomes the top margin that centres the block.
        int contentHeight = textRendering.getScaledTextHeight(INTRO_SCALE * introScale) * 2 + nameSpacing + introSpacing + buttonHeight;
        int currentY = (this.field_22790 - contentHeight) / 2;

        CenteredScalableTextWidget introOneWidget = new CenteredScalableTextWidget(INTRO_SCALE * introScale, textRendering, introOne, centerWidth, currentY);
        this.method_37063(introOneWidget);

        // Advances by the widget's own height so the next line sits directly below it.
        currentY += introOneWidget.method_25364() + nameSpacing;

        CenteredScalableTextWidget introTwoWidget = new CenteredScalableTextWidget(INTRO_SCALE * introScale, textRendering, introTwo, centerWidth, currentY);
        this.method_37063(introTwoWidget);

        currentY += introTwoWidget.method_25364() + introSpacing;

        // Centred on the screen's middle by subtracting half the scaled button width.
        ScalableButtonWidget startButtonWidget = new ScalableButtonWidget(introScale, centerWidth - (int) (buttonWidth * introScale / 2), currentY, buttonWidth, buttonHeight, class_2561.method_43471("mainmenu.start"), b -> GamescomClient.instance().reset());
        this.method_37063(startButtonWidget);

        // The time row is anchored to the ad's top; its return value is not used here.
        this.initTimes(initAd(centerWidth), introScale);
    }

    /**
     * Lays out one column per entry across the padded width. It first lifts y by the row height
     * plus 15 scaled units so the row ends above the given y. Each column holds a title, the time
     * and an optional "by" line. The return value is the y below the last column.
     */
    protected int initTimes(int y, float scale) {
        Time[] times = {
                new Time("Gamescom 2024", config.gamescomRecordHolder, Duration.ofMillis(config.gamescomRecord), 0xFFFFFF),
                new Time("zenlador Team", config.teamRecordHolder, Duration.ofMillis(config.teamRecord), ZENLADOR_COLOR),
                new Time("Gold", null, Duration.ofMillis(config.goldTime), MedalWidget.Medal.GOLD.getColor()),
                new Time("Silver", null, Duration.ofMillis(config.silverTime), MedalWidget.Medal.SILVER.getColor()),
                new Time("Bronze", null, Duration.ofMillis(config.bronzeTime), MedalWidget.Medal.BRONZE.getColor()),
        };

        // Gap between rows, for example round(3 × 2.0) = 6.
        int spacing = Math.round(3 * scale);

        float timeNameScale = NAME_SCALE * scale;
        float timeTimeScale = TIME_SCALE * scale;

        // Height of one column: one time-scale line and two name-scale lines, each followed by the
        // spacing, matching the three steps in the loop.
        int timeHeight =
                textRendering.getScaledTextHeight(timeTimeScale) + spacing +
                textRendering.getScaledTextHeight(timeNameScale) + spacing +
                textRendering.getScaledTextHeight(timeNameScale) + spacing;
        y = y - timeHeight - Math.round(15 * scale);
        // Equal share per column. Example: width 840 gives (840 - 40) / 5 = 160.
        int itemWidth = (this.field_22789 - SCREEN_EDGE_PADDING * 2) / times.length;

        int initialY = y;

        for (int i = 0; i < times.length; i++) {
            // Every column restarts at the same top, so the columns align.
            y = initialY;
            var time = times[i];
            var style = class_2583.field_24360.method_36139(time.color);
            // Column centre, offset from the same edge padding. Example: i = 0 with itemWidth 160
            // gives 20 + 0 + 80 = 100.
            int x = SCREEN_EDGE_PADDING + i * itemWidth + (itemWidth / 2);
            var titleWidget = new CenteredScalableTextWidget(timeNameScale, textRendering, class_2561.method_43470(time.title).method_10862(style), x, y);
            this.method_37063(titleWidget);
            y += titleWidget.method_25364() + spacing;

            var timeWidget = new CenteredScalableTextWidget(timeTimeScale, textRendering, Timer.durationText(time.time).method_10862(style), x, y);
            this.method_37063(timeWidget);
            y += timeWidget.method_25364() + spacing;

            // Only record entries carry a holder name; the medal entries pass null and skip this
            // line.
            if (time.name != null) {
                var nameWidget = new CenteredScalableTextWidget(timeNameScale, textRendering, class_2561.method_43469("time.by", time.name).method_10862(class_2583.field_24360.method_36139(0xAAAAAA)), x, y);
                this.method_37063(nameWidget);
            }
            // Advances by the title widget's height even when no name was drawn, so every column
            // ends at the same y.
            y += titleWidget.method_25364() + spacing;
        }

        return y;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The panorama is drawn first, then method_25296 covers the full screen with two int
        // constants, and super draws the widgets over both.
        this.backgroundRenderer.method_3317(delta, 1.0F);
        context.method_25296(0, 0, this.field_22789, this.field_22790, -1072689136, -804253680);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * A null name means the column shows no "by" line.
     */
    protected record Time(String title, @Nullable String name, Duration time, int color) {}
}
