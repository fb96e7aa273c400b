// Stand-in for Minecraft's client Main: "--gameDir DIR" creates the client (which runs the mods'
// entrypoints), finishes its start, renders one frame and prints what that frame drew.
package net.minecraft.client.main;

import java.io.File;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class Main {
    public static void main(String[] args) {
        List<String> arguments = List.of(args);
        int gameDir = arguments.indexOf("--gameDir");
        class_310 client = new class_310(new File(gameDir < 0 ? "." : arguments.get(gameDir + 1)));
        client.method_51251(null, null, null);
        client.method_1523(true);
        System.out.println("screen " + (client.currentScreen == null ? "none" : client.currentScreen.getClass().getName()));
        for (class_332.Drawn text : client.frame.texts) {
            System.out.printf("text \"%s\" at %d,%d colour #%06X%n", text.text(), text.x(), text.y(), text.color() & 0xFFFFFF);
        }
        for (class_2960 texture : client.frame.textures) {
            System.out.println("texture " + texture);
        }
    }
}
