// Stand-in for ReplayMod's ConnectionEventHandler: joining a world registers the recording
// controls, leaving it (reset) unregisters them.
package com.replaymod.recording.handler;

import com.replaymod.recording.gui.GuiRecordingControls;

public class ConnectionEventHandler {
    public final GuiRecordingControls guiControls = new GuiRecordingControls();

    public void onConnectedToServerEvent() {
        guiControls.register();
    }

    public void reset() {
        guiControls.unregister();
    }
}
