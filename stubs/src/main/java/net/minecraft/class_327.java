// Stand-in for Minecraft's TextRenderer (class_327): every character is 6 pixels wide, a line
// (fontHeight, field_2000) 9 high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_5348 text) {
        return 6 * text.getString().length();
    }

    public int method_30880(class_5481 text) {
        return 6 * text.getString().length();
    }
}
