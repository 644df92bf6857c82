package com.zenrino.lobby.ring.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;

/**
 * The cash-table lobby screen: the top panel over a PortLobbyRingViewContainer.
 */
@ActivityIdTag("LobbyRingActivityId")
public class LobbyRingActivityContainer extends LobbyBaseActivityContainer<PGRingLobbyTableEntry> {
}
