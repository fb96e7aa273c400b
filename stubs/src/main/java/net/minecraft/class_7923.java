// Stand-in for Minecraft's Registries (class_7923): blocks, items and custom stats.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>();
    public static final class_7922<class_1792> field_41178 = new class_7922<>();
    public static final class_2378<class_2960> field_41183 = new class_2378<>();
}
