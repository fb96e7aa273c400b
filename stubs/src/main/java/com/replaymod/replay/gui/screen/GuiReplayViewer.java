// Stand-in for ReplayMod's replay viewer: its load button starts the selected replay, its cancel
// button goes back to the title screen; display() opens it.
package com.replaymod.replay.gui.screen;

import com.replaymod.lib.de.johni0702.minecraft.gui.element.GuiButton;
import com.replaymod.replay.ReplayModReplay;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_442;

public class GuiReplayViewer extends class_437 {
    public final GuiButton loadButton;
    public final GuiButton cancelButton;

    public GuiReplayViewer(ReplayModReplay mod) {
        super(class_2561.method_43471("replaymod.gui.replayviewer"));
        this.loadButton = new GuiButton().onClick(mod::startReplay);
        this.cancelButton = new GuiButton().onClick(() -> class_310.method_1551().method_1507(new class_442()));
    }

    public void display() {
        class_310.method_1551().method_1507(this);
    }
}
