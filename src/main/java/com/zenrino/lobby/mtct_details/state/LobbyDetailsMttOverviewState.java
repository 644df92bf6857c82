package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.utils.NumberFormatter;

/**
 * The overview of a multi-table tournament's details; unlike a sit-and-go, it stays open for
 * unregistering until registration closes.
 */
public class LobbyDetailsMttOverviewState extends LobbyDetailsSngOverviewState {

    public LobbyDetailsMttOverviewState(AppContext appContext, NumberFormatter numberFormatter, Listener listener) {
        super(appContext, numberFormatter, listener);
    }

    @Override
    protected boolean canUnregister(PGMtctLobbyEntry lobbyEntry) {
        return super.canUnregister(lobbyEntry) && !lobbyEntry.isLateRegistration();
    }
}
