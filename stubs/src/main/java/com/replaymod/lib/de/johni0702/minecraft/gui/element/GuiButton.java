// Stand-in for ReplayMod's jGui GuiButton: onClick(action) sets what a press runs; onClick()
// presses it.
package com.replaymod.lib.de.johni0702.minecraft.gui.element;

public class GuiButton {
    private Runnable action = () -> {};

    public GuiButton onClick(Runnable action) {
        this.action = action;
        return this;
    }

    public void onClick() {
        action.run();
    }
}
