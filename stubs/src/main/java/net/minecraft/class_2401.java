// Stand-in for Minecraft's LeverBlock (class_2401): using it flips it.
package net.minecraft;

public class class_2401 extends class_2248 {
    public class_2401(class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        return class_1269.field_5812;
    }
}
