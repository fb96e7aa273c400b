// Stand-in for Minecraft's Text (class_2561): literal and translatable texts.
package net.minecraft;

public interface class_2561 extends class_5348 {
    class_7417 method_10851();

    default class_5481 method_30937() {
        String string = getString();
        // The ordered text keeps only the plain string, unlike the game's, which carries each
        // character's style.
        return () -> string;
    }

    static class_5250 method_43470(String string) {
        return class_5250.method_43477(new class_2585(string));
    }

    static class_5250 method_43471(String key) {
        return method_43469(key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return class_5250.method_43477(new class_2588(key, args));
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    static class_2561 method_30163(String string) {
        return method_43470(string);
    }
}
