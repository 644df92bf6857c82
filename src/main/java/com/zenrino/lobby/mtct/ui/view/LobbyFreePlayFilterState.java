/*
 * Points the tournament filter state at the free-play filter definitions and the free-play saved
 * settings by overriding its two lookups; everything else comes from LobbyMtctFilterState.
 */
package com.zenrino.lobby.mtct.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * The tournament filters of the free-play lobby ("freePlay" section, free-play settings).
 */
public class LobbyFreePlayFilterState extends LobbyMtctFilterState {

    public LobbyFreePlayFilterState(AppContext appContext, PokerGameMoneyType gameMoneyType,
                                    BaseLobbyFilterSettings filterSettings, PGMtctLobbyEntry sampleEntry) {
        super(appContext, gameMoneyType, filterSettings, sampleEntry);
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        // The free-play filter set from the dynamic filters config.
        return getFiltersDataSet().getFreePlay();
    }

    @Override
    protected BaseLobbyFilterSettings lobbySettings() {
        // The free-play settings within the lobby settings that the base state holds.
        return getLobbySettings().getFreePlaySettings();
    }
}
