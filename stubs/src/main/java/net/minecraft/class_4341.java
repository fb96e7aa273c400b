// Stand-in for Minecraft's RealmsClient (class_4341): only a type in onInitFinished.
package net.minecraft;

public class class_4341 {
}
