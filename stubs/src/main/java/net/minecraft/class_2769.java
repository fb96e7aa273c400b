// Stand-in for Minecraft's Property (class_2769): a name and its possible values.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public abstract List<T> getValues();
}
