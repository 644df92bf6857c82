package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.utils.NumberFormatter;

/**
 * The portrait details screen of a multi-table tournament: as a sit-and-go's, with the linked
 * tournaments (told to the listener when it takes them), and unregistering closed once late
 * registration runs.
 */
public class PortLobbyDetailsMttState extends PortLobbyDetailsSngState {

    public PortLobbyDetailsMttState(AppContext appContext, NumberFormatter numberFormatter, Listener listener) {
        super(appContext, numberFormatter, listener);
    }

    @Override
    protected LobbyDetailsSngDetailState createDetailPart(Listener listener) {
        if (listener instanceof LobbyDetailsMttDetailState.LinkedTournamentsSelectListener) {
            return new LobbyDetailsMttDetailState(appContext, numberFormatter, (LobbyDetailsMttDetailState.LinkedTournamentsSelectListener) listener);
        }
        return super.createDetailPart(listener);
    }

    @Override
    protected boolean canUnregister(PGMtctLobbyEntry lobbyEntry) {
        return super.canUnregister(lobbyEntry) && !lobbyEntry.isLateRegistration();
    }
}
