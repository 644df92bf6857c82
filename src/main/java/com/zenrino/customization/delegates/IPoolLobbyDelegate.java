/*
 * Callback that the fast-forward (pool) lobby hands to brand-specific code when its more-info
 * button is pressed.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface IPoolLobbyDelegate {
    void handlePoolMoreInfoButtonPressed(PokerActivityState ownerActivity, String url);
}
