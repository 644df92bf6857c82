/*
 * Backs the club games lobby list screen. createLobbyViewState builds a
 * PortLobbyHomeGamesViewState bound to this activity state, and the activity takes its title from
 * the lobby view state. The view state calls back into hideTopPanelView to show or hide the top
 * panel.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyHomeGameActivityId")
public class LobbyHomeGamesActivityState extends LobbyBaseActivityState<PGHomeGameLobbyTableEntry> {

    @Override
    protected BaseLobbyViewState<PGHomeGameLobbyTableEntry> createLobbyViewState(PokerGameMoneyType moneyType,
            PGHomeGameLobbyTableEntry tableEntry, int lobbyId) {
        BaseApplicationController.instance().appContext()
                .factoryClub().primitiveFactory().getBrandCustomizationConfig();

        // Passing this lets the view state keep a typed back-reference, which it uses to toggle
        // the top panel.
        return PortLobbyHomeGamesViewState.createViewState(this, moneyType, tableEntry);

    }

    @Override
    public String activityTitle() {
        return lobbyViewState.activityTitle();
    }

    @Override
    public String symbolicId() {
        return "cg_lobby";
    }

    @Override
    public void hideTopPanelView(boolean hideTopPanel) {

        // The container may have no top panel, and in that case the request is ignored.
        if (container().getTopPanelContainer() != null) {
            container().getTopPanelContainer().hideTopPanelView(hideTopPanel);
        }
    }

}
