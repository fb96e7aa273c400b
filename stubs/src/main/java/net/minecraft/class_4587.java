// Stand-in for Minecraft's MatrixStack (class_4587): a stack of uniform scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Float> scales = new ArrayDeque<>(java.util.List.of(1.0F));

    public void method_22903() {
        scales.push(scales.peek());
    }

    public void method_22905(float x, float y, float z) {
        // Only x is used here, while vanilla scales each axis separately.
        scales.push(scales.pop() * x);
    }

    public void method_22909() {
        scales.pop();
    }

    public float getScale() {
        return scales.peek();
    }
}
