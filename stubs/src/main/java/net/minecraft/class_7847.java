// Stand-in for Minecraft's Positioner (class_7847): the margins of a layout cell.
package net.minecraft;

public class class_7847 {
    int left;
    int top;
    int right;
    int bottom;

    public class_7847 method_46466(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return this;
    }

    public class_7847 method_46471(int top) {
        this.top = top;
        return this;
    }

    class_7847 copy() {
        return new class_7847().method_46466(left, top, right, bottom);
    }
}
