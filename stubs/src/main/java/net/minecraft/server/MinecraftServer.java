// Stand-in for Minecraft's MinecraftServer: the integrated server's world and its one player.
package net.minecraft.server;

import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final class_1937 overworld = new class_1937();
    public final class_3222 player = new class_3222(overworld);
}
