/*
 * Backs the cash-table (ring) lobby screen. createLobbyViewState builds a PortLobbyRingViewState
 * bound to this activity state, and the activity takes its title from the lobby view state. The
 * view state calls back into hideTopPanelView to show or hide the top panel around the filter bar.
 */
package com.zenrino.lobby.ring.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyRingActivityId")
public class LobbyRingActivityState extends LobbyBaseActivityState<PGRingLobbyTableEntry> {

    @Override
    protected BaseLobbyViewState<PGRingLobbyTableEntry> createLobbyViewState(PokerGameMoneyType moneyType,
            PGRingLobbyTableEntry tableEntry, int lobbyId) {
        return PortLobbyRingViewState.createViewState(this, moneyType, tableEntry);
    }

    @Override
    public String activityTitle() {
        return lobbyViewState.activityTitle();
    }

    @Override
    public String symbolicId() {
        return "cg_lobby";
    }
}
