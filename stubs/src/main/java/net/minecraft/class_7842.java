// Stand-in for Minecraft's TextWidget (class_7842): its message centred in its box.
package net.minecraft;

public class class_7842 extends class_8130 {
    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        super(x, y, width, height, message, textRenderer);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426() + (method_25368() - getTextRenderer().method_27525(method_25369())) / 2;
        // The text is drawn at the box's top edge, unlike Minecraft, which centres it vertically
        // in the box.
        context.method_51439(getTextRenderer(), method_25369(), x, method_46427(), method_48979(), true);
    }
}
