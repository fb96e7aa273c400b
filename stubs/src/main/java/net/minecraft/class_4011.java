// Stand-in for Minecraft's ResourceReload (class_4011): only a type in onInitFinished.
package net.minecraft;

public interface class_4011 {
}
