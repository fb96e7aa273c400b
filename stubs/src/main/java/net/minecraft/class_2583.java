// Stand-in for Minecraft's Style (class_2583): a colour and an underline, unchanged by its
// with-methods, which return a new style.
package net.minecraft;

public record class_2583(Integer color, Boolean underline) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_36139(int color) {
        return new class_2583(color, underline);
    }

    public class_2583 method_30938(Boolean underline) {
        return new class_2583(color, underline);
    }
}
