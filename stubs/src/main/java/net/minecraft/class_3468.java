// Stand-in for Minecraft's Stats (class_3468): the custom stat type and two vanilla custom stats.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2960> field_15419 = new class_3448<>();
    public static final class_2960 field_15377 = register("time_since_death");
    public static final class_2960 field_15364 = register("time_since_rest");

    private static class_2960 register(String id) {
        class_2960 identifier = new class_2960(id);
        class_2378.method_10226(class_7923.field_41183, id, identifier);
        field_15419.method_14956(identifier);
        return identifier;
    }
}
