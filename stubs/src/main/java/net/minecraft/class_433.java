// Stand-in for Minecraft's GameMenuScreen (class_433): the pause menu with vanilla's Back to
// Game, Options and Save and Quit buttons in a grid.
package net.minecraft;

import java.util.function.Supplier;

public class class_433 extends class_437 {
    private static final class_2561 field_41621 = class_2561.method_43471("menu.returnToGame");
    private static final class_2561 field_41626 = class_2561.method_43471("menu.options");
    private final boolean showMenu;

    public class_433(boolean showMenu) {
        super(class_2561.method_43471(showMenu ? "menu.game" : "menu.paused"));
        this.showMenu = showMenu;
    }

    @Override
    protected void method_25426() {
        if (!showMenu) {
            return;
        }
        // Vanilla's pause grid also holds Advancements, Statistics, feedback, bug-report and Open
        // to LAN buttons, but this stub has only these three, and quitting always goes to the
        // title screen.
        class_7845 gridWidget = new class_7845();
        gridWidget.method_46458().method_46466(4, 4, 4, 0);
        class_7845.class_7939 adder = gridWidget.method_47610(2);
        adder.method_47614(class_4185.method_46430(field_41621, button -> {
            field_22787.method_1507(null);
            field_22787.field_1729.method_1612();
        }).method_46432(204).method_46431(), 2, gridWidget.method_46457().method_46471(50));
        adder.method_47612(method_47900(field_41626, () -> new class_429(this, field_22787.field_1690)));
        adder.method_47612(class_4185.method_46430(class_2561.method_43471("menu.returnToMenu"), button -> {
            field_22787.field_1687.method_8525();
            field_22787.method_18096(new class_442());
        }).method_46432(98).method_46431());
        gridWidget.method_48222();
        class_7843.method_46443(gridWidget, 0, 0, field_22789, field_22790, 0.5F, 0.25F);
        gridWidget.method_48206(this::method_37063);
        method_37063(new class_7842(0, 40, field_22789, 9, field_22785, field_22793));
    }

    private class_4185 method_47900(class_2561 text, Supplier<class_437> screenSupplier) {
        return class_4185.method_46430(text, button -> field_22787.method_1507(screenSupplier.get())).method_46432(98).method_46431();
    }
}
