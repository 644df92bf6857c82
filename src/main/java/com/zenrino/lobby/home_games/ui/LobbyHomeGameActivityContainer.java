package com.zenrino.lobby.home_games.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;

/**
 * The club games lobby screen: the top panel over a PortLobbyHomeGameViewContainer.
 */
@ActivityIdTag("LobbyHomeGameActivityId")
public class LobbyHomeGameActivityContainer extends LobbyBaseActivityContainer<PGHomeGameLobbyTableEntry> {
}
