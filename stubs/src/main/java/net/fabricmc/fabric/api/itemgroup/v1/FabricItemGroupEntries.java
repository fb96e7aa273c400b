// Stand-in for Fabric API's FabricItemGroupEntries: the items of a creative tab, in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    public final List<class_1935> items = new ArrayList<>();

    public void method_45421(class_1935 item) {
        items.add(item);
    }
}
