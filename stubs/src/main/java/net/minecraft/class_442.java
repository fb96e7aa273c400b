// Stand-in for Minecraft's TitleScreen (class_442): the vanilla title screen, with its title.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    protected void method_25426() {
        method_37063(new class_7842(0, field_22790 / 4, field_22789, 9, field_22785, field_22793));
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return false;
    }
}
