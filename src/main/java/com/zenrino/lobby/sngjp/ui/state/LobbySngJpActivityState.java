/*
 * Backs the Spins (jackpot sit-and-go) lobby screen, for regular Spins or Spins Overdrive as the
 * opening data's request type says. Tapping a game starts its registration.
 */
package com.zenrino.lobby.sngjp.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbySngJpActivityId")
public class LobbySngJpActivityState extends LobbyBaseActivityState<PGSngJpLobbyEntry> {

    @Override
    @SuppressWarnings("unchecked")
    protected BaseLobbyViewState<PGSngJpLobbyEntry> createLobbyViewState(PokerGameMoneyType moneyType,
            PGSngJpLobbyEntry sngJpEntry, int lobbyId) {
        OpeningData<PGSngJpLobbyEntry> openingData = (OpeningData<PGSngJpLobbyEntry>) getOpeningData();
        int spinsRequestType = openingData != null ? openingData.spinsRequestType : 0;
        return new LobbySngJpViewState(this, moneyType, spinsRequestType);
    }

    @Override
    public String activityTitle() {
        return lobbyViewState.activityTitle();
    }

    @Override
    public String symbolicId() {
        return "sngjp_lobby";
    }
}
