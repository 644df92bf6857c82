/*
 * Callback that the spins (sit & go jackpot) lobby hands to brand-specific code when its more-info
 * button is pressed; isSpinsOverdrive tells the overdrive variant from the plain one.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface ISngJpLobbyDelegate {
    void handleSngJpMoreInfoButtonPressed(PokerActivityState ownerActivity, String url, boolean isSpinsOverdrive);
}
