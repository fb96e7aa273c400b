// Stand-in for Minecraft's AbstractTextWidget (class_8130): a text widget with a text colour.
package net.minecraft;

public abstract class class_8130 extends class_339 {
    private final class_327 textRenderer;
    private int textColor = 0xFFFFFF;

    public class_8130(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public class_8130 method_48978(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int method_48979() {
        return textColor;
    }

    protected class_327 getTextRenderer() {
        return textRenderer;
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
