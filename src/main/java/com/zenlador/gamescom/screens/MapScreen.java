/*
 * Base for both menu screens. It holds a config fetched once from the client instance and offers
 * two layout helpers that subclasses call from their init after super.method_25426 has created
 * textRendering. initHeader places a logo at the top-left padding, scaled to 25% of the width. It
 * right-aligns the world name at the right padding, centres the name and the world-number block on
 * the logo's middle, and returns the lowest bottom edge. initAd places a clickable line whose top
 * it returns, so callers can build upward from it.
 */
package com.zenlador.gamescom.screens;

import com.zenlador.gamescom.GamescomClient;
import com.zenlador.gamescom.GamescomConfig;
import com.zenlador.gamescom.widgets.CenteredScalableTextWidget;
import com.zenlador.gamescom.widgets.ZenladorLogoWidget;
import com.zenlador.gamescom.widgets.RightAlignedScalableTextWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public abstract class MapScreen extends BetterScreen {

    public static final int SCREEN_EDGE_PADDING = 20;

    /**
     * Static, so it is read when this class initialises, and GamescomClient.instance() must
     * already return a usable client by then.
     */
    protected static final GamescomConfig config = GamescomClient.instance().config();
    /**
     * Written by initHeader; zero until that runs.
     */
    protected int logoCenterHeight;

    protected MapScreen(class_2561 title) {
        super(title);
    }

    protected int initHeader() {
        //zenlador logo
        int y = SCREEN_EDGE_PADDING;
        // Example: width 1000 with a logo width of 125 at scale 1 gives 250 / 125 = 2.0.
        float scale = vw(25, ZenladorLogoWidget.getScaledWidth(1));

        ZenladorLogoWidget logoWidget = new ZenladorLogoWidget(SCREEN_EDGE_PADDING, y, scale);
        this.method_37063(logoWidget);
        logoCenterHeight = y + logoWidget.getScaledHeight() / 2;

        //map name
        float mapNameScale = 72 * scale;
        float worldNumberScale = 24 * scale;
        int mapNameHeight = textRendering.getScaledTextHeight(mapNameScale);
        int worldNumberHeight = textRendering.getScaledTextHeight(worldNumberScale);
        int spacing = 5;

        int totalHeight = mapNameHeight + spacing + worldNumberHeight;
        // Centres the name-plus-number block on the logo's middle, for example 60 - 40 / 2 = 40.
        int mapNameY = logoCenterHeight - totalHeight / 2;
        int mapNumberY = mapNameY + mapNameHeight + spacing;

        var mapNameWidget = new RightAlignedScalableTextWidget(mapNameScale, textRendering, class_2561.method_30163(config.worldDisplayName), this.field_22789 - SCREEN_EDGE_PADDING, mapNameY);
        this.method_37063(mapNameWidget);

        // The x is the name widget's left edge plus half its width, which puts the number under
        // the middle of the right-aligned name.
        var worldNumberWidget = new CenteredScalableTextWidget(worldNumberScale, textRendering, class_2561.method_43469("map.number", config.worldNumber), mapNameWidget.method_46426() + mapNameWidget.method_25368() / 2, mapNumberY);
        this.method_37063(worldNumberWidget);

        // Returns the larger of the logo bottom and the text block bottom.
        return Math.max(logoWidget.method_46427() + logoWidget.getScaledHeight(), mapNameY + totalHeight);
    }

    protected int initAd(int x) {
        class_5250 zenlador = class_2561.method_43470("zenlador.com").method_10862(class_2583.field_24360.method_36139(ZENLADOR_COLOR));
        class_5250 text = class_2561.method_43469("mainmenu.ad", zenlador);
        // Scale at which the whole line fills 80% of the width.
        float scale = vw(80, this.field_22793.method_27525(text));
        // Bottom-aligned: the line ends SCREEN_EDGE_PADDING above field_22790.
        int y = this.field_22790 - SCREEN_EDGE_PADDING - textRendering.getScaledTextHeight(scale);
        CenteredScalableTextWidget widget = new CenteredScalableTextWidget(scale, textRendering, text, x, y);
        widget.setClickHandler(() -> GamescomClient.instance().openZenlador());

        this.method_37063(widget);

        return y;
    }
}
