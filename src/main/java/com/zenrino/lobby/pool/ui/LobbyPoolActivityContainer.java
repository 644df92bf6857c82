package com.zenrino.lobby.pool.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;

/**
 * The fast-forward lobby screen: the top panel over a PortLobbyPoolViewContainer.
 */
@ActivityIdTag("LobbyPoolActivityId")
public class LobbyPoolActivityContainer extends LobbyBaseActivityContainer<PGPoolLobbyEntry> {
}
