/*
 * Wraps another text content and upper-cases each string it hands to visitors, keeping the styles
 * the wrapped content supplies. method_10890 passes its call straight through, so its result is
 * not upper-cased.
 */
package com.zenlador.gamescom;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_7417;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class UppercaseTextContent implements class_7417 {
    private final class_7417 textContent;

    public UppercaseTextContent(class_7417 textContent) {
        this.textContent = textContent;
    }

    @Override
    public <T> Optional<T> method_27660(class_5348.class_5246<T> visitor, class_2583 style) {
        // toUpperCase() uses the default locale, so the result depends on the system locale.
        return this.textContent.method_27660((s, content) -> visitor.accept(s, content.toUpperCase()), style);
    }

    @Override
    public <T> Optional<T> method_27659(class_5348.class_5245<T> visitor) {
        // Applies the same upper-casing to the visit without a style.
        return this.textContent.method_27659(content -> visitor.accept(content.toUpperCase()));
    }

    @Override
    public class_5250 method_10890(@Nullable class_2168 source, @Nullable class_1297 sender, int depth) throws CommandSyntaxException {
        return this.textContent.method_10890(source, sender, depth);
    }
}
