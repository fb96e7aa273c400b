// Stand-in for ReplayMod's GuiRecordingControls: the recording buttons, registered or not.
package com.replaymod.recording.gui;

public class GuiRecordingControls {
    public boolean registered;

    public void register() {
        registered = true;
    }

    public void unregister() {
        registered = false;
    }
}
