// Stand-in for Minecraft's RunArgs (class_542): only its QuickPlay (class_8495), a type in
// onInitFinished.
package net.minecraft;

public class class_542 {
    public static class class_8495 {
    }
}
