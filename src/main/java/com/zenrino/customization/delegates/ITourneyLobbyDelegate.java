/*
 * Callbacks that the tourney lobby hands to brand-specific code when one of its more-info buttons
 * is pressed.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface ITourneyLobbyDelegate {
    void handleTourneyMoreInfoButtonPressed(PokerActivityState ownerActivity, String url, boolean isPPLive, boolean isFreePlay);

    void handleMbViewMoreInfoButtonPressed();
}
