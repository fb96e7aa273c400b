// Stand-in for Minecraft's OptionsScreen (class_429): leads to the key binds.
package net.minecraft;

public class class_429 extends class_437 {
    private final class_437 parent;
    private final class_315 settings;

    public class_429(class_437 parent, class_315 settings) {
        super(class_2561.method_43471("options.title"));
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    protected void method_25426() {
        // This button opens key binds directly, while vanilla reaches them through its Controls
        // screen and shows many more buttons.
        method_37063(class_4185.method_46430(class_2561.method_43471("controls.keybinds"), button -> field_22787.method_1507(new class_6599(this, settings)))
                .method_46434(field_22789 / 2 - 75, field_22790 / 6, 150, 20).method_46431());
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
