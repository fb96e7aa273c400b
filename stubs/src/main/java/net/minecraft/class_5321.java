// Stand-in for Minecraft's RegistryKey (class_5321): the identifier of a registry entry.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
}
