/*
 * Callback that the home games (club) lobby hands to brand-specific code when its more-info button
 * is pressed.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface IHomeGameLobbyDelegate {
    void handleHomeGamesMoreInfoButtonPressed(PokerActivityState ownerActivity, String url);
}
