/*
 * Draws a fixed credits table whose bottom edge sits at a requested y. The frame is seven vertical
 * lines cutting the width into six equal columns. The first column lists the base credits and the
 * last lists other sources, both starting at the top. The middle four columns sit under a bold
 * "Mods" heading with a horizontal rule. Each Item reports the height it used, and renderColumn
 * adds these up to stack rows. The Building list changes with the current world name.
 */
package com.zenlador.gamescom.widgets;

import com.zenlador.gamescom.GamescomClient;
import com.zenlador.gamescom.rendering.TextRenderingUtils;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class CreditsTableWidget extends class_339 {
    /**
     * Base gap in unscaled pixels. Rows use twice this value, titles add one more, and sections
     * end with twice it.
     */
    protected static final int TEXT_SPACING = 2;
    /**
     * Column count; the frame draws one more vertical line than this, at both outer edges and
     * between columns.
     */
    protected static final int COLUMN_COUNT = 6;
    /**
     * ARGB value with a low alpha byte, so the frame lines are translucent white.
     */
    protected static final int LINE_COLOR = 0x44FFFFFF;
    protected static final int TABLE_TEXT_COLOR = 0xAAAAAA;
    /**
     * Used in three ways: as the left inset of text, as the inset of the "Mods" rule from each
     * end, and as a row count in getLineHeight.
     */
    protected static final int TEXT_PADDING = 10;
    protected static final float NAME_SCALE = 0.5f;
    protected static final float TITLE_SCALE = 0.75f;

    @Environment(EnvType.CLIENT)
    protected enum ItemType {
        TITLE, NAME
    }

    @Environment(EnvType.CLIENT)
    protected class Item {
        protected final String title;
        protected final ItemType type;

        public Item(String title, ItemType type) {
            this.title = title;
            this.type = type;
        }

        /**
         * Returns the vertical advance for this item. A TITLE also adds TEXT_SPACING * scale below
         * the row, so headings get extra space before their names.
         */
        public float render(class_332 context, int x, float y) {
            return switch (type) {
                case NAME -> renderText(context, class_2561.method_43470(title), x, y, NAME_SCALE);
                case TITLE -> renderText(
                    context,
                    class_2561.method_43470(title).method_10862(class_2583.field_24360.method_30938(true)),
                    x, y, TITLE_SCALE
                ) + TEXT_SPACING * scale;
            };
        }
    }

    /**
     * Fixed by integer division in the constructor. For example, a width of 400 gives 66, so the
     * last frame line lands at x+396 rather than at x+400.
     */
    protected final int columnWidth;
    protected final TextRenderingUtils textRendering;
    protected final float scale;

    /**
     * TEXT_PADDING is used here as a count of name-row heights, so changing the padding also
     * changes the table height.
     */
    protected static float getLineHeight(TextRenderingUtils textRendering, float scale) {
        // The table height is the sum of two title rows, a fixed 54 * scale, and the name-row
        // multiple. This method is static so that create can size the widget before it exists, and
        // renderTable calls it again for the bottom of the frame lines.
        return 2 * textRendering.getScaledTextHeight(TITLE_SCALE * scale) +
                54 * scale +
                TEXT_PADDING * textRendering.getScaledTextHeight(NAME_SCALE * scale);
    }

    /**
     * Turns a bottom anchor into a top position. For example, with endY 300 and a computed height
     * of 120.4, the widget gets y = round(179.6) = 180 and height 120.
     */
    public static CreditsTableWidget create(int x, int endY, int width, TextRenderingUtils textRendering, float scale) {
        float tableHeight = getLineHeight(textRendering, scale);

        return new CreditsTableWidget(x, endY, width, tableHeight, textRendering, scale);
    }

    protected CreditsTableWidget(int x, int endY, int width, float tableHeight, TextRenderingUtils textRendering, float scale) {
        // Rounds y and height separately, so y + height can differ from endY by one pixel.
        this(x, Math.round(endY - tableHeight), width, Math.round(tableHeight), textRendering, scale);
    }

    protected CreditsTableWidget(int x, int y, int width, int height, TextRenderingUtils textRendering, float scale) {
        // The widget shows no message of its own; all text comes from renderTable.
        super(x, y, width, height, class_2561.method_43473());
        columnWidth = width / COLUMN_COUNT;
        this.textRendering = textRendering;
        this.scale = scale;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {

        // Starts from the widget's top; renderTable advances its own copy of y from there.
        renderTable(context, method_46427());
    }

    protected void renderTable(class_332 context, float y) {
        // Drop applied to the inner lines of the Mods block (columns 2 to 4) so they start below
        // the "Mods" heading instead of crossing it. Columns 0, 1, 5 and 6 run the full height.
        float titleHeight = 15.25f * scale;

        // Draw frame
        for (int column = 0; column <= COLUMN_COUNT; ++column) {
            // Every line ends at y plus the full table height, so the frame matches the height
            // used by create.
            context.method_25301(
                    method_46426() + column * columnWidth,
                    Math.round(y + (column > 1 && column <= 4 ? titleHeight : 0.0f)),
                    Math.round(y + getLineHeight(textRendering, scale)), LINE_COLOR
            );
        }

        // Left column
        y += TEXT_SPACING * scale;

        // Saved so the rightmost column starts level with the leftmost one, above the heading that
        // pushes the middle columns down.
        float tableStartY = y;

        int x = method_46426();

        renderColumn(context, x, tableStartY, List.of(
                List.of(new Item("Minecraft", ItemType.TITLE), new Item("by Mojang Studios", ItemType.NAME)),
                List.of(new Item("Map", ItemType.TITLE), new Item("by zenlador Team", ItemType.NAME)),
                List.of(new Item("Mod Loader", ItemType.TITLE), new Item("Fabric", ItemType.NAME))
        ));

        // Mods
        x += columnWidth;
        // This call takes no x, so the horizontal placement of the heading comes from
        // TextRenderingUtils and not from the column. The returned height plus 4 * scale moves y
        // to where the rule is drawn.
        y += textRendering.renderScaledCenteredText(context, class_2561.method_43470("Mods").method_10862(class_2583.field_24360.method_30938(true)), Math.round(y), TITLE_SCALE * scale, TABLE_TEXT_COLOR) + 4f * scale;
        // The rule runs from column 1 to the column 5 boundary, inset by TEXT_PADDING at each end,
        // so it spans exactly the four mod columns.
        context.method_25292(x + TEXT_PADDING, x + 4 * columnWidth - TEXT_PADDING, Math.round(y), LINE_COLOR);
        // Gap below the rule. The four mod columns below all start from this same y, because
        // renderColumn advances only its own copy.
        y += 6f * scale;

        // Building mods
        renderColumn(context, x, y, buildingMods());

        // Performance
        x += columnWidth;
        // Starts at the same y as the Building column, one column to the right.
        renderColumn(context, x, y, List.of(
                List.of(
                        new Item("Performance", ItemType.TITLE),
                        new Item("FerriteCore", ItemType.NAME),
                        new Item("ImmediatelyFast", ItemType.NAME),
                        new Item("Indium", ItemType.NAME),
                        new Item("ModernFix", ItemType.NAME),
                        new Item("Sodium", ItemType.NAME)
                )
        ));

        // Utility
        x += columnWidth;
        renderColumn(context, x, y, List.of(
                List.of(new Item("Utility", ItemType.TITLE),
                        new Item("zenlador Gamescom", ItemType.NAME),
                        new Item("Better Command Block UI", ItemType.NAME),
                        new Item("Controllable", ItemType.NAME),
                        new Item("DCWA", ItemType.NAME),
                        new Item("Gravity Changer", ItemType.NAME),
                        new Item("Mod Menu", ItemType.NAME),
                        new Item("Ping Wheel", ItemType.NAME),
                        new Item("ReplayMod", ItemType.NAME),
                        new Item("Worldedit", ItemType.NAME),
                        new Item("WorldEditCUI", ItemType.NAME)
                )
        ));

        // Library
        x += columnWidth;
        renderColumn(context, x, y, List.of(
                List.of(
                        new Item("Libraries", ItemType.TITLE),
                        new Item("Architectury", ItemType.NAME),
                        new Item("Cloth Config API", ItemType.NAME),
                        new Item("Fabric API", ItemType.NAME),
                        new Item("Fabric Language Kotlin", ItemType.NAME),
                        new Item("Forge Config API Port", ItemType.NAME),
                        new Item("Framework", ItemType.NAME),
                        new Item("Puzzles Lib", ItemType.NAME)
                )
        ));

        // Other
        x += columnWidth;
        // Uses tableStartY rather than y, so this column starts at the top of the table.
        renderColumn(context, x, tableStartY, List.of(
                List.of(
                        new Item("Other", ItemType.TITLE),
                        new Item("BDStudio", ItemType.NAME),
                        new Item("mcstacker.net", ItemType.NAME),
                        new Item("minecraft.wiki", ItemType.NAME),
                        new Item("misode.github.io", ItemType.NAME),
                        new Item("aternos/plop", ItemType.NAME)
                )
        ));
    }

    /**
     * Builds a single alphabetical Building section. A world named "survival" gets Immersive
     * Portals and drops Create Fabric. Any other name, including null, gets Create Fabric instead.
     * Inserting at these points keeps the list in alphabetical order.
     */
    protected List<List<Item>> buildingMods() {
        boolean isSurvivalMap = "survival".equals(GamescomClient.instance().getWorldName());
        var mods = new ArrayList<>(List.of(
                new Item("Building", ItemType.TITLE),
                new Item("Adorn", ItemType.NAME),
                new Item("Chisel Reborn", ItemType.NAME)
        ));

        if (!isSurvivalMap) {
            mods.add(new Item("Create Fabric", ItemType.NAME));
        }

        mods.add(new Item("Factory Blocks Mod", ItemType.NAME));

        if (isSurvivalMap) {
            mods.add(new Item("Immersive Portals", ItemType.NAME));
        }

        mods.addAll(List.of(
                new Item("Signpost", ItemType.NAME),
                new Item("Stoneworks", ItemType.NAME),
                new Item("Templates 2", ItemType.NAME),
                new Item("Yuushya Townscape", ItemType.NAME)
        ));

        // Wrapped as one section, so renderColumn adds a single section gap after it.
        return List.of(mods);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    protected int getTextStartingPosition(int x) {
        // Left inset applied to every table row, in unscaled pixels.
        return x + TEXT_PADDING;
    }

    protected float renderText(class_332 context, class_2561 text, int x, float y, float baseScale) {
        // The gap is cast to int, so it drops in whole steps as the scale falls. For example,
        // scale 1.0 gives 4, while scale 0.6 gives (int) 2.4 = 2.
        return textRendering.renderScaledText(context, text, getTextStartingPosition(x), Math.round(y), baseScale * scale, TABLE_TEXT_COLOR)
                + (int) (TEXT_SPACING * 2f * scale);
    }

    /**
     * Stacks items down from y, adding each item's returned height and then twice TEXT_SPACING *
     * scale after each section. The y argument is a local copy, so the caller's y is left
     * unchanged.
     */
    protected void renderColumn(class_332 context, int x, float y, List<List<Item>> sections) {
        for (List<Item> section : sections) {
            for (Item item : section) {
                y += item.render(context, x, y);
            }
            y += TEXT_SPACING * 2f * scale;
        }
    }
}
