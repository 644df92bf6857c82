/*
 * Callback that the sit & go lobby hands to brand-specific code when its more-info button is
 * pressed.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface ISngLobbyDelegate {
    void handleSngMoreInfoButtonPressed(PokerActivityState ownerActivity, String url);
}
