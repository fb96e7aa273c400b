// Stand-in for Minecraft's EntityType (class_1299): only a type in signatures.
package net.minecraft;

public class class_1299<T> {
}
