// Stand-in for ReplayMod's core: printToChat puts its message, translated, in the game's chat,
// which is standard output here.
package com.replaymod.core;

import net.minecraft.class_2561;

public class ReplayMod {
    public void printToChat(boolean warning, String message, Object... args) {
        System.out.println("[Chat] " + class_2561.method_43469(message, args).getString());
    }
}
