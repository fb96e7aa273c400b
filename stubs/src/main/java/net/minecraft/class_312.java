// Stand-in for Minecraft's Mouse (class_312): only whether the cursor is locked to the game.
package net.minecraft;

public class class_312 {
    private boolean cursorLocked;

    public void method_1612() {
        cursorLocked = true;
    }

    public boolean isCursorLocked() {
        return cursorLocked;
    }
}
