// Stand-in for Minecraft's MutableText (class_5250): a content with a style; its string is what
// the content yields to a visitor.
package net.minecraft;

import java.util.Optional;

public class class_5250 implements class_2561 {
    private final class_7417 content;
    private class_2583 style = class_2583.field_24360;

    private class_5250(class_7417 content) {
        this.content = content;
    }

    public static class_5250 method_43477(class_7417 content) {
        return new class_5250(content);
    }

    @Override
    public class_7417 method_10851() {
        return content;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder();
        content.method_27659(string -> {
            builder.append(string);
            return Optional.empty();
        });
        return builder.toString();
    }
}
