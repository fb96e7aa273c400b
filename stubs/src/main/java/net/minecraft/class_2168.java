// Stand-in for Minecraft's ServerCommandSource (class_2168): only a type in TextContent.parse.
package net.minecraft;

public class class_2168 {
}
