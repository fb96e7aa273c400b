// Stand-in for Minecraft's DrawContext (class_332): instead of drawing, it keeps, in order, each
// text drawn (its string, its on-screen position after the pose's scale, its colour) and each
// texture drawn. Lines and fills are not kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(String text, int x, int y, int color) {}

    public final List<Drawn> texts = new ArrayList<>();
    public final List<class_2960> textures = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final int width;

    public class_332(int width) {
        this.width = width;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public int method_51421() {
        return width;
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51430(textRenderer, text.method_30937(), x, y, color, shadow);
    }

    public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        float scale = matrices.getScale();
        // The shadow flag is not kept; the game draws a darker copy offset by one pixel when it is
        // set.
        texts.add(new Drawn(text.getString(), Math.round(x * scale), Math.round(y * scale), color));
        return x + textRenderer.method_30880(text);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Only the identifier is kept; where and how large the texture was drawn is dropped.
        textures.add(texture);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        textures.add(texture);
    }

    public void method_25292(int x1, int x2, int y, int color) {
    }

    public void method_25301(int x, int y1, int y2, int color) {
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25296(int startX, int startY, int endX, int endY, int colorStart, int colorEnd) {
    }
}
