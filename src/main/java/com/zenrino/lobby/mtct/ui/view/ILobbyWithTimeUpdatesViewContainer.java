package com.zenrino.lobby.mtct.ui.view;

/**
 * A lobby view that shows times counting down (start times, late registration); told to refresh
 * them about twice a second.
 */
public interface ILobbyWithTimeUpdatesViewContainer {
    void updateTimeInformation();
}
