// Stand-in for Minecraft's KeyBinding (class_304): a named action bound to one key.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private class_3675.class_306 boundKey;

    public class_304(String translationKey, class_3675.class_307 type, int code) {
        this.translationKey = translationKey;
        // Unlisted codes give null here; the game creates such keys on demand.
        this.boundKey = code == -1 ? class_3675.field_16237 : type.field_1674.get(code);
    }

    public String method_1431() {
        return translationKey;
    }

    public void method_1422(class_3675.class_306 boundKey) {
        this.boundKey = boundKey;
    }

    public class_3675.class_306 getBoundKey() {
        return boundKey;
    }
}
