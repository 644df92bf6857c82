package com.zenrino.lobby.ui.container;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * The tournament lobby view: the list, a two-button switch between the regular and the live
 * lobby, and (portrait) the tabs of the tournament sets.
 */
public interface IMtctLobbyViewContainer extends IBaseLobbyViewContainer<PGMtctLobbyEntry> {

    /** The tournament sets of the portrait lobby's tabs. */
    enum TabType {
        DAILY_SPECIALS,
        PROMO_TAB,
        PARTYPOKER_LIVE
    }

    interface Listener extends IBaseLobbyViewContainer.Listener<PGMtctLobbyEntry> {
        void onMtctSwitchButtonClick();

        void onMtctTabClick(TabType type);

        void hideTopPanelViewTwo(boolean hideTopPanel);
    }

    void setMtctSwitchButtonVisible(boolean visible);

    /** Titles in button order: the regular lobby first, then the live one. */
    void setMtctSwitchButtonTitles(String mtctTitle, String mtctLiveTitle);

    void setMtctSwitchSelectedButton(int buttonId);
}
