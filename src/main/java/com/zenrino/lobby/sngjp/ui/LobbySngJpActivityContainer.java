package com.zenrino.lobby.sngjp.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;

/**
 * The Spins lobby screen: the top panel over a PortLobbySngJpViewContainer.
 */
@ActivityIdTag("LobbySngJpActivityId")
public class LobbySngJpActivityContainer extends LobbyBaseActivityContainer<PGSngJpLobbyEntry> {
}
