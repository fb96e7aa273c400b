// Stand-in for Minecraft's NarrationMessageBuilder (class_6382): there is no narrator here.
package net.minecraft;

public interface class_6382 {
}
