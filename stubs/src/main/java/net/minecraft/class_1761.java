// Stand-in for Minecraft's ItemGroup (class_1761): only the type its keys name.
package net.minecraft;

public class class_1761 {
}
