// Stand-in for Minecraft's TextContent (class_7417): what a text holds, visited for its strings.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Optional;

public interface class_7417 {
    <T> Optional<T> method_27660(class_5348.class_5246<T> visitor, class_2583 style);

    <T> Optional<T> method_27659(class_5348.class_5245<T> visitor);

    default class_5250 method_10890(class_2168 source, class_1297 sender, int depth) throws CommandSyntaxException {
        return class_5250.method_43477(this);
    }
}
