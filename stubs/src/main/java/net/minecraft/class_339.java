// Stand-in for Minecraft's ClickableWidget (class_339): keeps its position, size and message; a
// click inside it runs onClick.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_339 implements class_4068, class_364, class_8021 {
    protected int field_22758;
    protected int height;
    private int x;
    private int y;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.height = height;
        this.message = message;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    public void method_25348(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any button counts and there is no active or visible check; the game only takes the left
        // button of an active, visible widget and plays a click sound.
        if (mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + height) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public class_2561 method_25369() {
        return message;
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public int method_25368() {
        return field_22758;
    }

    @Override
    public int method_25364() {
        return height;
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        consumer.accept(this);
    }
}
