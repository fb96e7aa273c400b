// Stand-in for Minecraft's SimplePositioningWidget (class_7843): places a widget at a fraction of
// the free space of an area.
package net.minecraft;

public class class_7843 {
    public static void method_46443(class_8021 widget, int left, int top, int right, int bottom, float relativeX, float relativeY) {
        widget.setX(left + (int) ((right - left - widget.method_25368()) * relativeX));
        widget.setY(top + (int) ((bottom - top - widget.method_25364()) * relativeY));
    }
}
