// Stand-in for Minecraft's ItemStack (class_1799): only a type in Block.onPlaced.
package net.minecraft;

public class class_1799 {
}
