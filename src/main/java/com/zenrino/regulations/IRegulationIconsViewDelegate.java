package com.zenrino.regulations;

import com.zenrino.ui.state.PokerActivityState;

/**
 * What a tap on a regulation icon does (open the page it stands for), given by the app's primitive
 * factory.
 */
public interface IRegulationIconsViewDelegate {

    void handleTableRegViewIconClick(PokerActivityState activityState, Object itemId);
}
