// Stand-in for Minecraft's MessageScreen (class_424): its title in the middle.
package net.minecraft;

public class class_424 extends class_437 {
    public class_424(class_2561 text) {
        super(text);
    }

    @Override
    protected void method_25426() {
        method_37063(new class_7842(0, field_22790 / 2, field_22789, 9, field_22785, field_22793));
    }

    @Override
    public boolean method_25422() {
        return false;
    }
}
