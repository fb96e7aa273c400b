// Stand-in for Minecraft's LiteralTextContent (class_2585): a plain string.
package net.minecraft;

import java.util.Optional;

public record class_2585(String string) implements class_7417 {
    @Override
    public <T> Optional<T> method_27660(class_5348.class_5246<T> visitor, class_2583 style) {
        return visitor.accept(style, string);
    }

    @Override
    public <T> Optional<T> method_27659(class_5348.class_5245<T> visitor) {
        return visitor.accept(string);
    }
}
