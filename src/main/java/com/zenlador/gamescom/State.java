package com.zenlador.gamescom;

/**
 * The possible states of the Parkour run.
 */
public enum State {
    /**
     * The player is in the menu and has not started the run yet.
     */
    MENU,
    /**
     * The player is in the pre-run state.
     * <p>
     * The world is loaded, but the run has not started yet.
     */
    PRE_RUN,
    /**
     * The player is in the run state.
     * <p>
     * The timer has started and the player is running the parkour run.
     */
    RUN,
    /**
     * The player has reached the goal block and the run is over.
     * @see com.zenlador.gamescom.block.GoalBlock
     */
    REACHED_GOAL;
}
