/*
 * Callbacks that the tourney lobby hands to brand-specific code when one of its more-info buttons
 * is pressed.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface ITourneyLobbyDelegate {
    void handleTourneyMoreInfoButtonPressed(PokerActivityState currentState, String defaultLanguageCode, boolean isGdollarOnly, boolean isMyTournaments);

    void handleMbViewMoreInfoButtonPressed();
}
