// Stand-in for Minecraft's ButtonWidget (class_4185), its PressAction (class_4241), Builder
// (class_7840) and NarrationSupplier (class_7841): a click runs the press action; the label is
// drawn centred.
package net.minecraft;

import java.util.function.Supplier;

/**
 * In this stub the button only draws its label and runs its press action; vanilla also draws a
 * button texture and builds narration.
 */
public class class_4185 extends class_339 {
    public static final class_7841 field_40754 = Supplier::get;
    protected final class_4241 onPress;

    /**
     * The narration supplier is ignored here, while vanilla keeps it for narration.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        int x = method_46426() + (method_25368() - textRenderer.method_27525(method_25369())) / 2;
        // The label is always white, whereas vanilla greys the label of an inactive button.
        context.method_51439(textRenderer, method_25369(), x, method_46427() + (method_25364() - 8) / 2, 0xFFFFFF, true);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46432(int width) {
            this.width = width;
            return this;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress, field_40754);
        }
    }
}
