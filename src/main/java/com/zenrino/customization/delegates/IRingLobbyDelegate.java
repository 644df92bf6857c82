/*
 * Callback that the cash game lobby hands to brand-specific code when its more-info button is
 * pressed.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface IRingLobbyDelegate {
    void handleRingMoreInfoButtonPressed(PokerActivityState ownerActivity, String url);
}
