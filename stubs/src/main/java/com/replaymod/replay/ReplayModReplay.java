// Stand-in for ReplayMod's replay module: the replay being viewed, if any.
package com.replaymod.replay;

public class ReplayModReplay {
    public static ReplayModReplay instance = new ReplayModReplay();

    ReplayHandler replayHandler;

    public ReplayHandler getReplayHandler() {
        return replayHandler;
    }

    public void startReplay() {
        replayHandler = new ReplayHandler(this);
    }
}
