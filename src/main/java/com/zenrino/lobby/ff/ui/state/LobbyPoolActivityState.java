/*
 * Backs the fast-forward (pool) lobby screen. createLobbyViewState builds a PortLobbyPoolViewState
 * bound to this activity state, and the activity takes its title from the lobby view state.
 */
package com.zenrino.lobby.ff.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyPoolActivityId")
public class LobbyPoolActivityState extends LobbyBaseActivityState<PGPoolLobbyEntry> {

    @Override
    protected BaseLobbyViewState<PGPoolLobbyEntry> createLobbyViewState(PokerGameMoneyType moneyType,
            PGPoolLobbyEntry poolEntry, int lobbyId) {
        return new PortLobbyPoolViewState(this, moneyType);
    }

    @Override
    public String activityTitle() {
        return lobbyViewState.activityTitle();
    }

    @Override
    public String symbolicId() {
        return "ff_lobby";
    }
}
