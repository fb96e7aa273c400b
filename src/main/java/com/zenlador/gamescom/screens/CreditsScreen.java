/*
 * Builds the screen shown after a finished run, whose length arrives as a Duration. After the
 * shared header, the layout is built upward: the clickable ad line sits at the bottom, and the
 * credits table is placed from the ad's top. The restart button goes above the table, the run time
 * above the button, and the medal widget above the time, so each y comes from the element below
 * it. getMedal picks the medal, which colours the time and fills the medal widget. Closing the
 * screen, including through the button, opens the main menu.
 */
package com.zenlador.gamescom.screens;

import com.zenlador.gamescom.GamescomClient;
import com.zenlador.gamescom.Timer;
import com.zenlador.gamescom.rendering.TextRenderingUtils;
import com.zenlador.gamescom.widgets.CenteredScalableTextWidget;
import com.zenlador.gamescom.widgets.CreditsTableWidget;
import com.zenlador.gamescom.widgets.MedalWidget;
import com.zenlador.gamescom.widgets.ScalableButtonWidget;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_8130;

@Environment(EnvType.CLIENT)
public class CreditsScreen extends MapScreen {

    protected final Duration time;

    public CreditsScreen(Duration time) {
        super(class_2561.method_43473());
        this.time = time;
    }

    @Override
    protected void method_25426() {
        assert this.field_22787 != null;
        super.method_25426();

        this.initHeader();

        class_5250 time = Timer.durationText(this.time);

        //credits table
        int contentCenterWidth = this.field_22789 / 2;
        // Fixed 550-unit design width, scaled to fill the screen width minus the padding on both
        // sides. Example: field_22789 1000 gives contentScale (1000 - 40) / 550 ≈ 1.745 and
        // contentWidth round(550 × 1.745) = 960.
        int originalContentWidth = 550;
        float contentScale = this.scaleForTargetSize(this.field_22789 - (SCREEN_EDGE_PADDING * 2), originalContentWidth);
        int contentWidth = Math.round(originalContentWidth * contentScale);
        // initAd must run first, because its returned top, minus 10, anchors the table.
        int y = this.initAd(contentCenterWidth) - 10;
        int contentStartX = (this.field_22789 - contentWidth) / 2;
        var creditsTable = CreditsTableWidget.create(contentStartX, y, contentWidth, textRendering, contentScale);
        this.method_37063(creditsTable);

        //button
        int originalButtonWidth = 100;
        int originalButtonHeight = 20;
        // The button takes whichever is higher: the vertical middle, or 15 above the table's
        // method_46427 value. Example: field_22790 500 and scale 1.745 give (500 - 34.9) / 2 ≈
        // 232.55. If the table reports 300, that side gives 285, so y = 233.
        y = Math.round(Math.min(
            (this.field_22790 - (originalButtonHeight * contentScale)) / 2,
            creditsTable.method_46427() - 15
        ));
        // The x subtracts half the scaled width so the button is centred. The widget gets the
        // unscaled size plus contentScale.
        this.method_37063(new ScalableButtonWidget(contentScale, contentCenterWidth - (int) (originalButtonWidth * contentScale / 2), y, originalButtonWidth, originalButtonHeight, class_2561.method_43471("menu.restart"), (b) -> {
            this.method_25419();
        }));

        //time
        float timeScale = vw(30, field_22793.method_27525(time));
        int timeHeight = textRendering.getScaledTextHeight(timeScale);
        // The time sits above the button, separated by 18 design units scaled by contentScale.
        y = y - timeHeight - Math.round(18 * contentScale);
        var medal = getMedal();
        // Without a medal the time is drawn white (0xFFFFFF).
        class_8130 timerWidget = new CenteredScalableTextWidget(timeScale, textRendering, time, contentCenterWidth, y).method_48978(medal.map(MedalWidget.Medal::getColor).orElse(0xFFFFFF));
        this.method_37063(timerWidget);

        //medal
        var medalWidget = this.createMedalWidget(contentCenterWidth, y, textRendering, medal, contentScale);
        this.method_37063(medalWidget);
    }

    /**
     * The medal widget is drawn at two thirds of contentScale. With no medal, title stays null and
     * the text size stays 0, so the widget still gets width round(8 × scale), height 0, and a last
     * argument of at least 1. Example: contentScale 1.5 becomes 1.0, and y = timeY - (textHeight +
     * 15).
     */
    protected MedalWidget createMedalWidget(int screenCenterWidth, int timeY, TextRenderingUtils textRendering, Optional<MedalWidget.Medal> medal, float contentScale) {
        contentScale = contentScale / 1.5f;
        float titleFontSize = 1.5f;
        float subTitleFontSize = 1.0f;
        int textWidth = 0;
        int textHeight = 0;
        class_2561 title = null;
        if (medal.isPresent()) {
            title = medal.get().getText();
            textWidth = textRendering.getScaledTextWidth(title, titleFontSize);
            textHeight = textRendering.getScaledTextHeight(titleFontSize);
        }
        return new MedalWidget(
                screenCenterWidth,
                timeY - Math.round((textHeight + 15) * contentScale),
                Math.round((textWidth + 8) * contentScale),
                Math.round(textHeight * contentScale),
                textRendering,
                medal.orElse(null),
                title,
                titleFontSize * contentScale,
                subTitleFontSize * contentScale,
                Math.max(Math.round(3 * contentScale), 1)
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // method_25420 draws first so the children rendered by super appear on top of it.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Checks gold, silver, then bronze, and returns the first whose config limit is at or above
     * the run time in milliseconds. It returns empty when the run is slower than every limit.
     * Example: limits of 50 s, 60 s and 90 s with a 70 s run give bronze.
     */
    protected Optional<MedalWidget.Medal> getMedal() {
        var time = this.time.toMillis();
        for (var medal : List.of(MedalWidget.Medal.GOLD, MedalWidget.Medal.SILVER, MedalWidget.Medal.BRONZE)) {
            if (time <= medal.getMaxTime(config)) {
                return Optional.of(medal);
            }
        }
        return Optional.empty();
    }

    /**
     * Opens the main menu rather than calling super; the restart button goes through here as well.
     */
    public void method_25419() {
        GamescomClient.instance().openMainMenu();
    }
}
