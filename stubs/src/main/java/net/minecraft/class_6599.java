// Stand-in for Minecraft's KeybindsScreen (class_6599): the list of key bindings.
package net.minecraft;

public class class_6599 extends class_4667 {
    private class_459 field_34801;

    public class_6599(class_437 parent, class_315 gameOptions) {
        super(parent, gameOptions, class_2561.method_43471("controls.keybinds.title"));
    }

    @Override
    protected void method_25426() {
        field_34801 = new class_459(this, field_22787);
    }
}
